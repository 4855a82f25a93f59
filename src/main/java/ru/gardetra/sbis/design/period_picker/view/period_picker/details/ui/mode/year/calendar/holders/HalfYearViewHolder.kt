/*
 * Renders one half-year cell of the year calendar and reports taps on it to the listener.
 * QuantumViewHolder.bind calls setEnabled before setTitle and the background step, so the title's
 * enabled state for the current model is already set when the click handler is attached. A cell is
 * active only when the caller's flag and the model's isRangePart are both true. Cells outside the
 * range are also drawn in the read-only colour.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerYearModeHalfYearItemBinding
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.utils.setSbisTextViewColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Базовый [RecyclerView.ViewHolder] для полугодия
 *
 * @param binding байнидинг элемента
 * @param listener [YearCalendarActionListener] для родительских ресайклеров
 */
internal class HalfYearViewHolder(
    private val binding: PeriodPickerYearModeHalfYearItemBinding,
    private val listener: YearCalendarActionListener
) : QuantumViewHolder<QuantumItemModel.HalfYearModel>(binding.root) {

    override fun setEnabled(model: QuantumItemModel.HalfYearModel, isEnabled: Boolean) {
        // Example: isEnabled true with isRangePart false gives a disabled title. Both true enable
        // it.
        binding.halfYearTitle.isEnabled = isEnabled && model.isRangePart
    }

    override fun setTitle(model: QuantumItemModel.HalfYearModel) {
        binding.halfYearTitle.text = model.label
        binding.halfYearTitle.setSbisTextViewColor(if (model.isRangePart) TextColor.DEFAULT else TextColor.READ_ONLY)
        // Each bind replaces this listener, so a recycled holder reports the year and month of its
        // latest model. The enabled state is checked at tap time, and taps on a disabled title are
        // ignored.
        binding.halfYearTitle.setOnClickListener {
            if (binding.halfYearTitle.isEnabled) {
                listener.onClickHalfYear(model.year, model.month)
            }
        }
    }

    companion object {
        /**
         * Создаёт экземпляр [HalfYearViewHolder]
         */
        fun create(parent: ViewGroup, listener: YearCalendarActionListener): HalfYearViewHolder {
            val binding = PeriodPickerYearModeHalfYearItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HalfYearViewHolder(binding, listener)
        }
    }
}
