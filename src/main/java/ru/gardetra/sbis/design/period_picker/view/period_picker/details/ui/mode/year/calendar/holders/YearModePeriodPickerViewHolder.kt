package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerYearModeItemBinding
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.YearModePeriodPickerModel

/**
 * Базовый [RecyclerView.ViewHolder] для квартального режима [YearModePeriodPickerModel]
 *
 * @param binding байнидинг элемента
 * @param listener [YearCalendarActionListener] для родительских ресайклеров
 */
internal class YearModePeriodPickerViewHolder(
    private val binding: PeriodPickerYearModeItemBinding,
    private val listener: YearCalendarActionListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Производит привязку данных к месяцам, кварталам и полугодиям
     *
     * @param model модель с данными для квантов
     * @param isEnabled параметр, отвечающий зависит ли состояние доступности от яда
     */
    fun bind(model: YearModePeriodPickerModel, isEnabled: Boolean) {
        // Each nested recycler gets its own list together with the shared listener and flag. Every
        // cell further limits availability by its own isRangePart.
        binding.monthRecyclerView.updateAdapter(model.months, listener, isEnabled)
        binding.quarterRecyclerView.updateAdapter(model.quarters, listener, isEnabled)
        binding.halfYearRecyclerView.updateAdapter(model.halfYear, listener, isEnabled)
    }

    companion object {

        /**
         * View type for the whole year block with months, quarters and half-years. It differs from
         * the year header type in YearLabelViewHolder.
         */
        val ITEM_TYPE = R.id.date_picker_year_item_type_id

        /**
         * Создаёт экземпляр [YearModePeriodPickerViewHolder]
         *
         * @param parent ViewGroup, в которую будет добавлен новый View после того, как он будет связан с позицией адаптера
         * @param listener [YearCalendarActionListener] для родительских ресайклеров
         */
        fun create(
            parent: ViewGroup,
            listener: YearCalendarActionListener
        ): YearModePeriodPickerViewHolder {
            // Not attached to parent here; RecyclerView attaches the row, parent only supplies
            // layout params.
            val binding = PeriodPickerYearModeItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return YearModePeriodPickerViewHolder(binding, listener)
        }
    }
}
