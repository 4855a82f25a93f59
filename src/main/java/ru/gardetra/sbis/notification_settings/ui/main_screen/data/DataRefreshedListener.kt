/*
 * Passes the settings controller's refresh callback to the manager: each onEvent makes it reload
 * notification data.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data

import ru.gardetra.sbis.notices.settings.generated.SettingsController

/**
 * При обновлении настроек просит [dataSource] перечитать состояние уведомлений.
 */
internal class DataRefreshedListener(
    private val dataSource: NotificationSettingsManager
) : SettingsController.DataRefreshedCallback() {

    override fun onEvent() {
        dataSource.forceUpdateData()
    }
}
