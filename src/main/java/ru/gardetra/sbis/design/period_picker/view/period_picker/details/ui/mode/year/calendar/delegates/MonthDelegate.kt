/*
 * Connects month cells to the year calendar list. It exposes a view type id, creates a
 * MonthViewHolder that holds the shared listener, and on binding forwards the model and the
 * enabled flag to that holder. QuantumDelegate casts the holder and item to these types before
 * this override runs, so a holder or item of another type fails with ClassCastException here.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.MonthViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel

/**
 * Делегат для экземпляра [MonthViewHolder]
 *
 * @param listener [YearCalendarActionListener] для родительских ресайклеров
 */
internal class MonthDelegate(
    private val listener: YearCalendarActionListener
) : QuantumDelegate<MonthViewHolder, QuantumItemModel.MonthModel>() {

    override val viewType: Int = R.id.date_picker_month_item_type_id

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Returns the base holder type, but the object is a MonthViewHolder, and the later cast
        // depends on that.
        return MonthViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(
        holder: MonthViewHolder,
        item: QuantumItemModel.MonthModel,
        isEnabled: Boolean
    ) {
        holder.bind(item, isEnabled)
    }
}
