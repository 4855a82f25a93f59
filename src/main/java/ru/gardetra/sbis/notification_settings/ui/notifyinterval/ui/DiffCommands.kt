/*
 * Builds the diff rules that push changes of the interval screen's Model into its view binding.
 * The header state goes to a callback, the interval list goes to the adapter, and the pickers'
 * visibility follows needShowPickers. Each of the four time pickers is re-initialised when its
 * view model instance changes, and that view model then gets a callback that sends
 * NotifyTimeChanged back through the dispatcher.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui

import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalContentBinding
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter.NotifyIntervalTypeAdapter
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyIntervalTimeViewModel
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalView.Event
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalView.HeaderState
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalView.Model

/**
 * Minute pickers move in steps of one minute, while the hour pickers pass no step argument.
 */
private const val MINUTES_STEP = 1

/**
 * Создать команды зависимости изменений на вью
 * [DiffBuilder.diff]
 */
internal fun NotificationSettingsNotifyIntervalContentBinding.diffCommands(
    adapter: NotifyIntervalTypeAdapter,
    eventsDispatcher: ViewEventsDispatcher<Model, Event>,
    updateHeader: (headerState: HeaderState) -> Unit,
): DiffBuilder<Model>.() -> Unit = {
    diff(get = { it.headerState }) { updateHeader(it) }
    diff(get = { it.intervals }) { adapter.setContent(it) }
    diff(get = { it.needShowPickers }) {
        // The selector, gradient and separator share one flag, so they show and hide together.
        notifyIntervalSelector.selectorContainer.isVisible = it
        notifyIntervalGradient.isVisible = it
        notifyIntervalSeparator.isVisible = it
    }

    diff(get = { it.startHoursLiveData }) {
        notifyIntervalSelector.startHoursPicker.init(it, it.units)
        // Only runs when a new view model arrives, so each fresh instance is wired to the
        // dispatcher right after its picker is set up.
        it.setEventDispatcher(eventsDispatcher)
    }

    diff(get = { it.startMinutesLiveData }) {
        notifyIntervalSelector.startMinutesPicker.init(it, it.units, MINUTES_STEP)
        it.setEventDispatcher(eventsDispatcher)
    }

    diff(get = { it.endHoursLiveData }) {
        notifyIntervalSelector.endHoursPicker.init(it, it.units)
        it.setEventDispatcher(eventsDispatcher)
    }

    diff(get = { it.endMinutesLiveData }) {
        notifyIntervalSelector.endMinutePicker.init(it, it.units, MINUTES_STEP)
        it.setEventDispatcher(eventsDispatcher)
    }
}

private fun NotifyIntervalTimeViewModel.setEventDispatcher(
    eventsDispatcher: ViewEventsDispatcher<Model, Event>,
) {
    // Assignment replaces any earlier callback on that view model, and the event carries no time
    // values.
    this.onDateChangedCallback = {
        eventsDispatcher.dispatch(Event.NotifyTimeChanged)
    }
}
