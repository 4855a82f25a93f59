/*
 * Shows the loaded halls as a RecyclerView list; setHalls replaces the whole list and the
 * auto-selected table id, and each bound holder receives that id with its hall. Holder clicks are
 * published to the shared wrapper's hallClicks subject, where the presenter turns the hall back
 * into a list index.
 */
package ru.gardetra.showcase.tablebooking.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.domain.hall_booking.model.Hall
import ru.gardetra.showcase.tablebooking.presentation.adapter.holder.HallItemHolder

/**
 * Список залов для выбора: компактные превью, нажатие публикуется в [clicksWrapper].
 */
internal class HallListAdapter(
    private val clicksWrapper: AdapterClicksWrapper
) : RecyclerView.Adapter<HallItemHolder>() {

    private var halls: List<Hall> = emptyList()
    private var autoSelectedCloudId: Int? = null

    /** Показать залы [halls]; стол [autoSelectedCloudId] отмечается на их схемах. */
    fun setHalls(halls: List<Hall>, autoSelectedCloudId: Int?) {
        this.halls = halls
        this.autoSelectedCloudId = autoSelectedCloudId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HallItemHolder =
        HallItemHolder(parent) { clicksWrapper.hallClicks.onNext(it) }

    override fun onBindViewHolder(holder: HallItemHolder, position: Int) {
        // The second argument is true for every row.
        holder.bind(halls[position], true, autoSelectedCloudId)
    }

    override fun getItemCount(): Int = halls.size
}
