package ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper

import ru.gardetra.sbis.notices.settings.generated.BasicSettings
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM

/** Маппер настроек уведомлений. */
internal interface NotificationBaseSettingsMapper : (BasicSettings?) -> NotificationSettingsScreenVM
