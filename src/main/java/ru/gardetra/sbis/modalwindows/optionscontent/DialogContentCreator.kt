package ru.gardetra.sbis.modalwindows.optionscontent

import android.os.Parcel
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создатель содержимого диалога, сохраняемый в Parcel; [tag] - тег диалога, пишется в Parcel первым.
 */
abstract class DialogContentCreator(val tag: String?) : ContentCreatorParcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
    }

    override fun describeContents(): Int = 0
}
