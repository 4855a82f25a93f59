package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import kotlinx.coroutines.launch
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval

/** Намерения, необходимые для основного раздела. */
internal sealed interface Intent {

    fun handle(args: NotificationSettingsMainSectionIntentArgs)

    /**
     * Намерение открытия экрана настроек времени.
     *
     * @property anchorViewTag тег view, от которого надо анимировать открытие экрана настрок интервала уведомлений.
     * @property interval текущий интервал уведомлений.
     */
    data class NotifyIntervalSettingsAction(
        val anchorViewTag: String,
        val interval: NotifyInterval
    ) : Intent {

        override fun handle(args: NotificationSettingsMainSectionIntentArgs) {
            // Navigation is not done here; it is published as a label for the router to handle.
            args.executor.publishLabel(Label.OpenNotifyIntervalSettings(anchorViewTag, interval))
        }
    }

    /**
     * Переключение значения группировки.
     *
     * @property isEnabled Новое значение группировки.
     */
    data class GroupToggleAction(val isEnabled: Boolean) : Intent {

        override fun handle(args: NotificationSettingsMainSectionIntentArgs) {
            // The switch runs in the executor's scope without being awaited, so handle returns
            // before the setting is saved.
            args.executor.provideCoroutineScope().launch {
                args.settingsManager.switchGrouping(isEnabled)
            }
        }
    }

    /** Переключение значения "Стабилизация пушей". */
    data object StableToggleAction : Intent {

        override fun handle(args: NotificationSettingsMainSectionIntentArgs) {
            // Unlike GroupToggleAction, no new value is passed; the resulting state is left to the
            // settings manager.
            args.executor.provideCoroutineScope().launch {
                args.settingsManager.switchToggleStabilization()
            }
        }
    }
}
