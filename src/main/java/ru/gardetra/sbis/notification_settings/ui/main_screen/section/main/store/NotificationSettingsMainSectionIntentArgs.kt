package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStore.State

/**
 * Args that are passed to the functional implementations of [Intent].
 *
 * @property executor is the [NotificationSettingsMainSectionExecutor] instance.
 * @property getState the function that is used to read the current state.
 * @property settingsManager центральный хранитель всех настроек.
 *
 */
internal data class NotificationSettingsMainSectionIntentArgs(
    val executor: NotificationSettingsMainSectionExecutor,
    val getState: () -> State,
    val settingsManager: NotificationSettingsManager
)
