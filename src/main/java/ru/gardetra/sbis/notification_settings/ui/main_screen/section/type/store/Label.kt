package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Сообщения Экрана редактирования и удаления кастомных настроек типа уведомлений
 */

internal sealed interface Label {

    /**
     * Each label carries its own navigation side effect, so a consumer only has to call handle
     * with a router.
     */
    fun handle(router: NotificationSettingsRouter)

    /**
     * Сообщение об ошибке загрузки данных.
     *
     * @property message сообщение об ошибке.
     */
    data class LoadingError(val message: String) : Label {
        // The error text is shown exactly as it was received.
        override fun handle(router: NotificationSettingsRouter) =
            router.showErrorMessage(message = message)
    }

    /**
     * Открытие экрана настроек типа уведомлений.
     *
     * @property typeData данные открываемого типа уведомлений.
     */
    data class OpenTypeScreen(val typeData: NotificationTypeData) : Label {
        /**
         * The data class carries the type data that the router opens.
         */
        override fun handle(router: NotificationSettingsRouter) =
            router.openTypeScreen(typeData = typeData)
    }
}
