/*
 * Renders one quarter cell of the year calendar and sends taps to the listener.
 * QuantumViewHolder.bind sets the enabled state, then the text, colour and click handler, then the
 * selection background. A quarter is clickable only when both the caller's flag and the model's
 * isRangePart are true. A quarter outside the range uses the read-only text colour whatever the
 * flag is.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerYearModeQuarterItemBinding
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.utils.setSbisTextViewColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Базовый [RecyclerView.ViewHolder] для квартала
 *
 * @param binding байнидинг элемента
 * @param listener [YearCalendarActionListener] для родительских ресайклеров
 */
internal class QuarterViewHolder(
    private val binding: PeriodPickerYearModeQuarterItemBinding,
    private val listener: YearCalendarActionListener
) : QuantumViewHolder<QuantumItemModel.QuarterModel>(binding.root) {

    override fun setEnabled(model: QuantumItemModel.QuarterModel, isEnabled: Boolean) {
        // Example: isEnabled true and isRangePart true enable the title. Either one false disables
        // it.
        binding.quarterTitle.isEnabled = isEnabled && model.isRangePart
    }

    override fun setTitle(model: QuantumItemModel.QuarterModel) {
        binding.quarterTitle.text = model.label
        binding.quarterTitle.setSbisTextViewColor(if (model.isRangePart) TextColor.DEFAULT else TextColor.READ_ONLY)
        // This listener is replaced on each bind so that it uses the current model's year and
        // month. Because enabled is read at tap time, a disabled quarter ignores clicks.
        binding.quarterTitle.setOnClickListener {
            if (binding.quarterTitle.isEnabled) {
                listener.onClickQuarter(model.year, model.month)
            }
        }
    }

    companion object {

        /**
         * Создаёт экземпляр [QuarterViewHolder]
         */
        fun create(parent: ViewGroup, listener: YearCalendarActionListener): QuarterViewHolder {
            val binding = PeriodPickerYearModeQuarterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return QuarterViewHolder(binding, listener)
        }
    }
}
