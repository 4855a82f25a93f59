package ru.gardetra.sbis.notification_settings.ui.main

import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory

/**
 * Активити настроек уведомлений: весь контент - [NotificationSettingsFragment] с кнопкой «назад».
 */
internal class NotificationSettingsActivity : AloneFragmentEntryPointActivity<NotificationSettingsActivity>(
    AloneFragmentContentFactory({ _, _ ->
        NotificationSettingsFragment.newInstance(withNavigation = true)
    }, NotificationSettingsFragment::class.java.name)
)
