/*
 * Binds the big picker's header to its MVI model and turns clicks into events. The renderer copies
 * each model into the header texts, visibility, mode label, button state and text colour, and also
 * stores the rendered period edges. The complete-button listener reads those stored edges, so its
 * event carries whatever period was rendered last. The other two buttons send events with no data.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerHeaderMask
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView.Event
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView.Model
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Шапка большого календаря: выбранные даты, переход к сегодняшнему дню, смена режима и подтверждение.
 */
internal class PeriodPickerViewImpl(
    private val binding: PeriodPickerFragmentBinding
) : BaseMviView<Model, Event>(), PeriodPickerView {

    /**
     * The last rendered edges, written by the renderer and read by the complete-button click. They
     * are null before the first render or when the model has no edge.
     */
    private var startPeriod: Calendar? = null
    private var endPeriod: Calendar? = null

    init {
        binding.completeButton.setOnClickListener { dispatch(Event.ClickCompleteButton(startPeriod, endPeriod)) }
        binding.currentDate.setOnClickListener { dispatch(Event.ClickCurrentDateButton) }
        binding.modeButton.setOnClickListener { dispatch(Event.ClickModeButton) }
    }

    override val renderer: ViewRenderer<Model> = diff {
        diff(get = { it }) { model ->
            startPeriod = model.startPeriod
            endPeriod = model.endPeriod
            // The pattern is chosen on each render: FULL_YEAR gives dd.MM.yyyy with a four-digit
            // year, and any other mask gives dd.MM.yy with two digits. A null edge shows an empty
            // text.
            val format = SimpleDateFormat(
                if (model.headerMask == SbisPeriodPickerHeaderMask.FULL_YEAR) "dd.MM.yyyy" else "dd.MM.yy",
                Locale.getDefault()
            )
            binding.startDate.text = model.startPeriod?.let { format.format(it.time) }.orEmpty()
            binding.endDate.text = model.endPeriod?.let { format.format(it.time) }.orEmpty()
            // For a one-day selection the dash and the end date are hidden, leaving only the start
            // date.
            binding.dashTextView.isVisible = !model.isOneDaySelection
            binding.endDate.isVisible = !model.isOneDaySelection
            // The button names the mode it switches to: in MONTH mode it shows the years label,
            // and in any other mode the months label.
            binding.modeButton.setText(
                if (model.mode == SbisPeriodPickerMode.MONTH) R.string.period_picker_mode_years else R.string.period_picker_mode_months
            )
            binding.completeButton.isEnabled = model.isEnabled
            // Both date texts take the danger colour only when validation reports Error. Any other
            // status restores the default colour.
            val color = if (model.validationStatus is ValidationStatus.Error) TextColor.DANGER else TextColor.DEFAULT
            color.getValue(binding.root.context).let {
                binding.startDate.setTextColor(it)
                binding.endDate.setTextColor(it)
            }
        }
    }
}
