/*
 * Renders one month cell of the year calendar and forwards taps to the listener. bind in
 * QuantumViewHolder sets the enabled state first, then the title and click handler, then a new
 * selection background. A month counts as active only if the caller allows it and the model marks
 * it as part of the range. Months outside the range show the read-only colour.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerYearModeMonthItemBinding
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.utils.setSbisTextViewColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Базовый [RecyclerView.ViewHolder] для месяца
 *
 * @param binding байнидинг элемента
 * @param listener [YearCalendarActionListener] для родительских ресайклеров
 */
internal class MonthViewHolder(
    private val binding: PeriodPickerYearModeMonthItemBinding,
    private val listener: YearCalendarActionListener
) : QuantumViewHolder<QuantumItemModel.MonthModel>(binding.root) {

    override fun setEnabled(model: QuantumItemModel.MonthModel, isEnabled: Boolean) {
        // Example: isEnabled false disables the title even when isRangePart is true.
        binding.monthTitle.isEnabled = isEnabled && model.isRangePart
    }

    override fun setTitle(model: QuantumItemModel.MonthModel) {
        binding.monthTitle.text = model.label
        binding.monthTitle.setSbisTextViewColor(if (model.isRangePart) TextColor.DEFAULT else TextColor.READ_ONLY)
        // A new listener is set on every bind and captures the current model, so reused holders
        // report the newest year and month. Taps on a disabled title do nothing.
        binding.monthTitle.setOnClickListener {
            if (binding.monthTitle.isEnabled) {
                listener.onClickMonth(model.year, model.month)
            }
        }
    }

    companion object {
        /**
         * Создаёт экземпляр [MonthViewHolder]
         */
        fun create(parent: ViewGroup, listener: YearCalendarActionListener): QuantumViewHolder<QuantumItemModel.MonthModel> {
            // The declared type is the base holder, but the object built here is a
            // MonthViewHolder.
            val binding = PeriodPickerYearModeMonthItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MonthViewHolder(binding, listener)
        }
    }
}
