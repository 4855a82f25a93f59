/*
 * Snapshot of chat notification settings: a master switch, an all-notifications flag, a mute flag
 * and two checkboxes that each carry a checked and an enabled state.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ChatNotificationOptionsViewModel(
    var notificationsEnabled: Boolean = false,
    var allNotificationsEnabled: Boolean = false,
    var privateNotifications: ChatNotificationCheckbox = ChatNotificationCheckbox(),
    var adminNotifications: ChatNotificationCheckbox = ChatNotificationCheckbox(),
    var isMuted: Boolean = false
):Parcelable
{

}
