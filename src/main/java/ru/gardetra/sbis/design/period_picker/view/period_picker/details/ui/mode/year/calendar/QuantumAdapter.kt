/*
 * Shows a list of quantum models and hands creation and binding of every view type to one
 * QuantumDelegate, passing the whole list, the position and the enabled flag. reload replaces the
 * items and the flag together and redraws everything.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates.QuantumDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel

/**
 * Обобщенный адаптер наборов квантов.
 */
internal class QuantumAdapter(
    private val delegate: QuantumDelegate<*, *>
    ) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Items are copied into this list, so later changes to the list passed to reload do not show
     * here.
     */
    private val quantums = mutableListOf<QuantumItemModel>()
    private var isEnabled = true

    override fun getItemCount(): Int = quantums.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        delegate.onBindViewHolder(holder, quantums, position, isEnabled)

    /**
     * viewType is ignored, so every holder comes from the same delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        delegate.onCreateViewHolder(parent)

    /**
     * Полное обновление всех данных.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reload(newItems: List<QuantumItemModel>, isEnabled: Boolean = true) {
        quantums.clear()
        quantums.addAll(newItems)
        this.isEnabled = isEnabled
        // Rebinds every item, so the new enabled flag reaches all visible holders.
        notifyDataSetChanged()
    }
}
