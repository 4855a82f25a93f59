/*
 * Connects half-year cells to the year calendar list. It reports its view type id, builds a
 * HalfYearViewHolder that shares the listener, and on binding passes the model and the enabled
 * flag to the holder. The base QuantumDelegate casts the holder and the list item to these types,
 * so only half-year items may reach this delegate.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.HalfYearViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel

/**
 * Делегат для экземпляра [HalfYearViewHolder]
 *
 * @param listener [YearCalendarActionListener] для родительских ресайклеров
 */
internal class HalfYearDelegate(
    private val listener: YearCalendarActionListener
) : QuantumDelegate<HalfYearViewHolder, QuantumItemModel.HalfYearModel>() {

    /**
     * The resource id returned as the view type for half-year rows.
     */
    override val viewType: Int = R.id.date_picker_half_year_item_type_id

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HalfYearViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(
        holder: HalfYearViewHolder,
        item: QuantumItemModel.HalfYearModel,
        isEnabled: Boolean
    ) {
        // Runs the holder's enable, title and background steps in that order.
        holder.bind(item, isEnabled)
    }
}
