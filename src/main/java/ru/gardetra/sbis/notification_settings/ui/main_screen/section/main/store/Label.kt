package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval

/** Метка для внешних действий. */
internal sealed interface Label {

    /**
     * Labels are effects handled outside the store, and each one drives the router.
     */
    fun handle(router: NotificationSettingsRouter)

    /**
     * Открыть настройки интервала уведомлений.
     *
     * @property anchorViewTag тег view, от которого надо анимировать открытие экрана настрок интервала уведомлений.
     * @property interval текущий интервал уведомлений.
     */
    data class OpenNotifyIntervalSettings (
        val anchorViewTag: String,
        val interval: NotifyInterval
    ) : Label {

        override fun handle(router: NotificationSettingsRouter) {
            // The anchor tag is passed on so the interval screen animates from that view.
            router.openNotifyIntervalSettings(anchorViewTag, interval)
        }
    }
}
