package ru.gardetra.sbis.notification_settings.ui.notifyinterval.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.design.cylinder.picker.time.CylinderViewType
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter.NotifyIntervalTypeVM
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyIntervalTimeViewModel
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyVariant
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalView

/**
 * MVI store for the notification interval screen. Only initialInterval is required, and the
 * reducer never changes it. Pickers are shown and both header buttons are hidden until messages
 * say otherwise. startTime and endTime are the sum of the hour picker value and the minute picker
 * value for that bound.
 */
internal interface NotifyIntervalSettingsStore : Store<Intent, NotifyIntervalSettingsStore.State, Label> {

    /**
     * Состояние загрузки данных.
     *
     * @param initialInterval    начальное значение интервала
     * @param notifyVariants     варианты отображения интервалов
     * @param needShowPickers    нужно ли показывать пикеры
     * @param startHoursLiveData данные для пикера выбора часа начала
     * @param startMinutesLiveData данные для пикера выбора минут начала
     * @param endHoursLiveData   данные для пикера выбора часа окончания
     * @param endMinutesLiveData данные для пикера выбора минут окончания
     * @param needShowAnytimeButton     нужно ли показывать кнопку "Круглосуточно"
     * @param needShowAcceptButton     нужно ли показывать кнопку "Принять"
     */
    data class State(
        val initialInterval: NotifyInterval,
        val notifyVariants: List<NotifyVariant> = emptyList(),
        val needShowPickers: Boolean = true,
        val startHoursLiveData: NotifyIntervalTimeViewModel =
            NotifyIntervalTimeViewModel(CylinderViewType.HOUR),
        val startMinutesLiveData: NotifyIntervalTimeViewModel = NotifyIntervalTimeViewModel(),
        val endHoursLiveData: NotifyIntervalTimeViewModel =
            NotifyIntervalTimeViewModel(CylinderViewType.HOUR),
        val endMinutesLiveData: NotifyIntervalTimeViewModel = NotifyIntervalTimeViewModel(),
        val needShowAnytimeButton: Boolean = false,
        val needShowAcceptButton: Boolean = false
    ) {

        /**
         * Время завершения показа.
         */
        val endTime: Long
            get() = endHoursLiveData.pickerValue + endMinutesLiveData.pickerValue

        /**
         * Время начала показа.
         */
        val startTime: Long
            get() = startHoursLiveData.pickerValue + startMinutesLiveData.pickerValue

        /**
         * Конвертировать модель из стейта стора в модель для ui.
         */
        fun toModel(): NotifyIntervalView.Model {
            // Carries only name, isEnabled and notificationType into the UI item. Any other
            // NotifyVariant field does not reach the list.
            val converter: (NotifyVariant) -> NotifyIntervalTypeVM = {
                NotifyIntervalTypeVM(it.name, it.isEnabled, it.notificationType)
            }
            // Arguments are positional, so their order must match the NotifyIntervalView.Model
            // constructor. The two button flags are grouped into one HeaderState.
            return NotifyIntervalView.Model(
                notifyVariants.map(converter),
                needShowPickers,
                startHoursLiveData,
                startMinutesLiveData,
                endHoursLiveData,
                endMinutesLiveData,
                NotifyIntervalView.HeaderState(needShowAnytimeButton, needShowAcceptButton)
            )
        }
    }
}
