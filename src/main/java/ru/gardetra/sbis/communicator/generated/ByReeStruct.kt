/*
 * Four independent Boolean flags, all false by default. Parcelize generates the Parcel code so the
 * struct can be passed between components.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ByReeStruct (
    var all: Boolean = false,

    var unread: Boolean = false,

    var hidden: Boolean = false,

    var favor: Boolean = false
) : Parcelable {
}
