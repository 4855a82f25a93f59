/*
 * Holds a fixed button list in a Parcelable, Serializable function object.
 */
package ru.gardetra.sbis.confirmation_dialog_common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import java.io.Serializable

/**
 * Фабрика списка кнопок.
 */
@Parcelize
internal class ConfirmationButtonListFactory(private val buttons: ArrayList<ButtonModel<String>>) :
    () -> List<ButtonModel<out String>>, Serializable, Parcelable {

    /**
     * Returns the stored list itself, not a copy, on every call.
     */
    override fun invoke(): List<ButtonModel<String>> = buttons
}
