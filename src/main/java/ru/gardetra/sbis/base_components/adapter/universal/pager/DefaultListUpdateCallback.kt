/*
 * Forwards each change reported through ListUpdateCallback, such as a DiffUtil result being
 * dispatched, to the wrapped adapter as the matching range notification, with positions and counts
 * unchanged.
 */
package ru.gardetra.sbis.base_components.adapter.universal.pager

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Передаёт изменения списка адаптеру.
 */
class DefaultListUpdateCallback(
    private val adapter: RecyclerView.Adapter<*>
) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)

    override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)

    override fun onMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition, toPosition)

    /**
     * The payload is passed on so the adapter can rebind partly instead of fully.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) =
        adapter.notifyItemRangeChanged(position, count, payload)
}
