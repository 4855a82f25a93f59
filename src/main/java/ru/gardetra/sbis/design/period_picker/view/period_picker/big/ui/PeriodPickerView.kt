package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerHeaderMask
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView.Event
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView.Model
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Контракт View Контрола выбора периода.
 */
internal interface PeriodPickerView : MviView<Model, Event> {

    /**
     * Модель отображения
     */
    data class Model(
        val mode: SbisPeriodPickerMode,
        val isOneDaySelection: Boolean,
        val selectionType: SbisPeriodPickerSelectionType,
        val headerMask: SbisPeriodPickerHeaderMask,
        val isEnabled: Boolean,
        val validationStatus: ValidationStatus?,
        val startPeriod: Calendar?,
        val endPeriod: Calendar?
    )

    /**
     * События с View.
     */
    sealed interface Event {

        /**
         * Нажата кнопка подтверждения.
         * @param startInputDate Значение начальной даты.
         * @param endInputDate Значение конечной даты.
         */
        data class ClickCompleteButton(
            val startInputDate: Calendar?,
            val endInputDate: Calendar?
        ): Event

        /**
         * Нажата кнопка текущей даты.
         */
        data object ClickCurrentDateButton: Event

        /**
         * Нажата кнопка смены режима контрола.
         */
        data object ClickModeButton: Event
    }

    /**
     * Фабрика создания инстансов View.
     */
    fun interface Factory : (View) -> PeriodPickerView
}
