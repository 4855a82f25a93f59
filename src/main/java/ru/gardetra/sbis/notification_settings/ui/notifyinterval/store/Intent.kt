/*
 * Models the screen's user actions as a sealed set, where each action performs its own work in
 * handle through NotifyIntentArgs. An action reads the current state with getState, calls
 * settingsManager to load or store intervals, and reports back by dispatching messages or
 * publishing labels on the executor. LoadData and Save run their work in the executor's coroutine
 * scope and switch to Dispatchers.Main before dispatching or publishing. The remaining actions
 * dispatch directly on the calling thread.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType

/**
 * Все возможные действия пользователя на экране
 */
internal sealed interface Intent {

    /**
     * Carries out the action using the executor, the state accessor and the settings manager
     * bundled in args.
     */
    fun handle(args: NotifyIntentArgs)

    /** Обрабатывает загрузку данных для экрана. */
    data object LoadData : Intent {
        override fun handle(args: NotifyIntentArgs) {
            // The settings request runs in the executor's coroutine scope, so handle returns
            // before any data arrives.
            args.executor.provideCoroutineScope().launch {
                val data = configureScreenData(args.settingsManager.getAvailableNotifyIntervals())
                withContext(Dispatchers.Main) {
                    // New variants and picker flags are dispatched first, and button visibility is
                    // computed afterwards from the loaded type and times.
                    updateIntervalValues(args, data.variants, data.needShowPickers, data.notifyTime)
                    updateButtonsVisibility(
                        args,
                        data.selectedVariantType,
                        data.startTime,
                        data.endTime
                    )
                }
            }
        }
    }

    data object ShowContent : Intent {
        override fun handle(args: NotifyIntentArgs) {
            args.executor.publishLabel(Label.ShowContent)
        }
    }

    /** Обрабатывает изменение выбранного интервала уведомлений. */
    data class SelectIntervalType(val notifyIntervalType: NotifyIntervalType) : Intent {
        override fun handle(args: NotifyIntentArgs) {
            changeTypeSelection(args, notifyIntervalType)
        }
    }

    /** Обрабатывает изменение выбранного времени начала или окончания уведомлений. */
    data object HandleNotifyIntervalChanges : Intent {
        override fun handle(args: NotifyIntentArgs) {
            // The first enabled variant counts as the selected one. If there is none, or its type
            // is null, no visibility messages are sent.
            val visibleVariant = args.getState().notifyVariants.firstOrNull { it.isEnabled }
            if (visibleVariant != null && visibleVariant.notificationType != null) {
                updateButtonsVisibility(
                    args,
                    visibleVariant.notificationType,
                    args.getState().startTime,
                    args.getState().endTime
                )
            }
        }
    }

    /** Обрабатывает нажатие на кнопку "В любое время". */
    data object SetAnytimeInterval : Intent {
        override fun handle(args: NotifyIntentArgs) {
            // Selects ANY_DAYS together with the fixed anytime interval, so the pickers are filled
            // with that preset instead of keeping null times.
            changeTypeSelection(
                args,
                NotifyIntervalType.ANY_DAYS,
                ANYTIME_INTERVAL
            )
        }
    }

    /** Обрабатывает нажатие на кнопку "Сохранить". */
    data object Save : Intent {
        override fun handle(args: NotifyIntentArgs) {
            args.executor.provideCoroutineScope().launch {
                val selectedVariant =
                    args.getState().notifyVariants.firstOrNull { it.isEnabled }
                // When no variant is enabled, the screen closes without writing anything.
                if (selectedVariant == null) {
                    withContext(Dispatchers.Main) {
                        args.executor.publishLabel(Label.CloseScreen)
                    }
                    return@launch
                }
                val selectedStartTime = args.getState().startTime
                val selectedEndTime = args.getState().endTime
                // Turns the selected variant and the picked start and end times into the time
                // value that gets stored.
                val selectedNotifyTime = configureTimeIntervalForSave(
                    selectedVariant,
                    selectedStartTime,
                    selectedEndTime
                )
                args.settingsManager.setNotifyInterval(
                    selectedVariant.notificationType,
                    selectedNotifyTime
                )
                // CloseScreen is published only after setNotifyInterval returns, so the screen
                // closes after the write is made.
                withContext(Dispatchers.Main) {
                    args.executor.publishLabel(Label.CloseScreen)
                }
            }
        }
    }
}
