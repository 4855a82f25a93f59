/*
 * Builds the screen model for a single event type, with the toolbar title taken from the type's
 * name and the enabled flag taken from that type's group settings.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper

import ru.gardetra.sbis.notices.settings.generated.GroupSettings
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsToolbarModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Маппер настроек для типа события.
 */
internal class NotificationTypeSettingsMapperImpl : NotificationTypeSettingsMapper {

    /**
     * No data list is passed, so it keeps its default. A null typeSettings gives isEnabled = null
     * rather than false.
     */
    override fun invoke(
        typeSettings: GroupSettings?,
        typeData: NotificationTypeData
    ): NotificationSettingsScreenVM {
        return NotificationSettingsScreenVM(
            toolbarVM = NotificationSettingsToolbarModel(
                toolbarTitle = typeData.name,
                isEnabled = typeSettings?.isOn
            )
        )
    }
}
