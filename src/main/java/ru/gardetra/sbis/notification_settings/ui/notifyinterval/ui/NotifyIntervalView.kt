/*
 * Declares the MVIKotlin view contract for a notification interval screen, which renders a Model
 * and emits Events. Model holds the interval list, whether the four start/end hour and minute
 * pickers are shown, and toolbar state whose two buttons are hidden by default. NotifyTypeClick is
 * a plain class, so two clicks carrying the same type are not equal, unlike the data-object
 * events.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter.NotifyIntervalTypeVM
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyIntervalTimeViewModel

/**
 * The MviView type arguments fix Model as the state passed to render and Event as the only type an
 * implementation can dispatch.
 */
internal interface NotifyIntervalView : MviView<NotifyIntervalView.Model, NotifyIntervalView.Event> {

    /**
     * Состояние view
     */
    data class Model(
        val intervals: List<NotifyIntervalTypeVM>,
        val needShowPickers: Boolean,
        val startHoursLiveData: NotifyIntervalTimeViewModel,
        val startMinutesLiveData: NotifyIntervalTimeViewModel,
        val endHoursLiveData: NotifyIntervalTimeViewModel,
        val endMinutesLiveData: NotifyIntervalTimeViewModel,
        val headerState: HeaderState = HeaderState()
    )

    /**
     * Состояние тулбара
     */
    data class HeaderState(
        val needShowAnytimeButton: Boolean = false,
        val needShowAcceptButton: Boolean = false
    )

    /**
     * Интенты view
     */
    sealed interface Event {
        /** Клик по интервалу */
        class NotifyTypeClick(val type: NotifyIntervalTypeVM) : Event

        /** Нажатие на кнопку "в любое время". */
        data object AnytimeButtonClick : Event

        /** Нажатие на кнопку подтверждения. */
        data object AcceptButtonClick : Event

        /** Событие загрузки контента */
        data object ContentLoaded : Event

        /** Изменение времени уведомления. */
        data object NotifyTimeChanged : Event
    }
}
