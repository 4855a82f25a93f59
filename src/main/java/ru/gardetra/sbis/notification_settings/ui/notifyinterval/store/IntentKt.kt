/*
 * Helpers shared by the intents that push screen changes into the store. changeTypeSelection
 * rebuilds the variant list for a chosen type and then recomputes button visibility.
 * updateIntervalValues packs variants, the picker flag and times into a single UpdateValues
 * message. updateButtonsVisibility derives the two button flags from the selected type and times.
 * Every result leaves through the executor's dispatchMessage.
 */
@file:JvmName("IntentKt")

package ru.gardetra.sbis.notification_settings.ui.notifyinterval.store

import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyTime
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyVariant

/**
 * notifyTime defaults to null for an ordinary type selection. SetAnytimeInterval is the caller
 * that passes a preset time.
 */
internal fun changeTypeSelection(
    args: NotifyIntentArgs,
    selectedType: NotifyIntervalType,
    notifyTime: NotifyTime? = null,
) {
    updateIntervalValues(
        args,
        configureVariants(
            args.getState().notifyVariants,
            selectedType
        ),
        selectedType.needShowPickers(),
        notifyTime
    )
    // Start and end times are read from state after UpdateValues has been dispatched.
    updateButtonsVisibility(
        args,
        selectedType,
        args.getState().startTime,
        args.getState().endTime
    )
}

internal fun updateIntervalValues(
    args: NotifyIntentArgs,
    variants: List<NotifyVariant>,
    showPickers: Boolean,
    notifyTime: NotifyTime?
) {
    args.executor.dispatchMessage(
        Message.UpdateValues(
            variants,
            showPickers,
            notifyTime
        )
    )
}

internal fun updateButtonsVisibility(
    args: NotifyIntentArgs,
    selectedType: NotifyIntervalType,
    selectedStartTime: Long,
    selectedEndTime: Long,
) {
    val isAnytime = isAnytimeInterval(
        selectedType,
        selectedStartTime,
        selectedEndTime
    )
    // Не показываем кнопку, если уже выбран интервал в любое время
    args.executor.dispatchMessage(Message.UpdateAnytimeButtonVisibility(!isAnytime))
    // The accept button shows only when this interval is unequal to the state's initialInterval,
    // so picking the original type and times again hides it.
    val interval = NotifyInterval(
        selectedType,
        NotifyTime.fromValues(selectedStartTime, selectedEndTime)
    )
    // Показываем кнопку подтверждения, если есть изменения
    args.executor.dispatchMessage(
        Message.UpdateAcceptButtonVisibility(interval != args.getState().initialInterval)
    )
}
