/*
 * Holds one notification option's checkbox: whether it is checked and whether it can be changed.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ChatNotificationCheckbox(
    var checked: Boolean = false,
    var enabled: Boolean = false
):Parcelable
{

}
