/*
 * Connects quarter cells to the year calendar list. It exposes its view type id, creates a
 * QuarterViewHolder that carries the shared listener, and on binding forwards the model and the
 * enabled flag unchanged. QuantumDelegate casts the holder and items[position] to these types
 * first, so only quarter models should sit at positions with this view type.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.QuarterViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel

/**
 * Делегат для экземпляра [QuarterViewHolder]
 *
 * @param listener [YearCalendarActionListener] для родительских ресайклеров
 */
internal class QuarterDelegate(
    private val listener: YearCalendarActionListener
) : QuantumDelegate<QuarterViewHolder, QuantumItemModel.QuarterModel>() {

    override val viewType: Int = R.id.date_picker_quarter_item_type_id

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return QuarterViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(
        holder: QuarterViewHolder,
        item: QuantumItemModel.QuarterModel,
        isEnabled: Boolean
    ) {
        // Enables the cell, sets its title and click handling, then replaces the background.
        holder.bind(item, isEnabled)
    }
}
