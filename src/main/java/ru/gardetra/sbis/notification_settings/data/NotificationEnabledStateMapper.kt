/*
 * Turns the notifications enabled state into the status text for the settings item. It is an
 * RxJava Function so it can be passed straight to map.
 */
package ru.gardetra.sbis.notification_settings.data

import android.content.Context
import io.reactivex.functions.Function
import ru.gardetra.sbis.notification_settings.R

/**
 * Текст состояния уведомлений для пункта настроек.
 */
internal interface NotificationEnabledStateMapper : Function<NotificationsEnableState, String>

internal class NotificationEnabledStateMapperImpl(
    private val context: Context
) : NotificationEnabledStateMapper {

    override fun apply(state: NotificationsEnableState): String = when (state) {
        NotificationsEnableState.ON -> context.getString(R.string.notification_settings_enable_state_on)
        NotificationsEnableState.OFF -> context.getString(R.string.notification_settings_enable_state_off)
        // When notifications are not supported, the item receives an empty string instead of a
        // status.
        NotificationsEnableState.NOT_SUPPORTED -> ""
    }
}
