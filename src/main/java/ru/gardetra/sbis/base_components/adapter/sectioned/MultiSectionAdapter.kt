/*
 * Joins the adapters of several sections into one RecyclerView adapter. A global position is
 * mapped to a section and a position inside it by walking the sections in order. Each attached
 * section takes up as many positions as its item count, and a detached section takes up none.
 * getItemViewType records which section adapter reported each view type, and onCreateViewHolder
 * hands creation to that adapter, so a type must be reported before a holder of that type is
 * created. Each bound holder is remembered together with the adapter that bound it, so recycle and
 * window callbacks reach that adapter. Each section's change notifications are shifted by the
 * section's offset and passed on.
 */
package ru.gardetra.sbis.base_components.adapter.sectioned

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.IdentityHashMap
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection

/**
 * Адаптер списка из нескольких секций: элементы прикреплённых секций идут подряд в порядке секций.
 * Типы элементов у секций общие: холдер типа создаёт адаптер той секции, что последней его назвала.
 */
class MultiSectionAdapter<ITEM> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var sections: List<ListSection<out ITEM, *, *>> = emptyList()
    /**
     * Keyed by identity, so setSections removes exactly the observer it registered, whatever
     * equals a section defines.
     */
    private val observers = IdentityHashMap<ListSection<*, *, *>, RecyclerView.AdapterDataObserver>()
    /**
     * If two sections report the same type, the one that reported it last creates the holders for
     * both.
     */
    private val viewTypeOwners = HashMap<Int, RecyclerView.Adapter<RecyclerView.ViewHolder>>()
    private val holderOwners = IdentityHashMap<RecyclerView.ViewHolder, RecyclerView.Adapter<RecyclerView.ViewHolder>>()
    /**
     * Kept so that sections added or removed later get the same attach and detach calls as the
     * RecyclerViews already using this adapter.
     */
    private val recyclerViews = mutableListOf<RecyclerView>()

    /** Показать секции [sections] вместо прежних. */
    fun setSections(sections: List<ListSection<out ITEM, *, *>>) {
        // Old sections are fully unhooked first, so their later changes no longer reach this list.
        this.sections.forEach { section ->
            observers.remove(section)?.let(section.recyclerAdapter::unregisterAdapterDataObserver)
            recyclerViews.forEach(section.recyclerAdapter::onDetachedFromRecyclerView)
            section.owner = null
        }
        // The list is copied, so later edits to the caller's list cannot change the section order.
        this.sections = sections.toList()
        sections.forEach { section ->
            section.owner = this
            val observer = SectionObserver(section)
            observers[section] = observer
            section.recyclerAdapter.registerAdapterDataObserver(observer)
            recyclerViews.forEach(section.recyclerAdapter::onAttachedToRecyclerView)
        }
        notifyDataSetChanged()
    }

    /** Позиция первого элемента секции [section] в списке. */
    fun getSectionOffset(section: ListSection<*, *, *>): Int =
        sections.takeWhile { it !== section }.sumOf { it.visibleItemCount }

    /**
     * For example, attached sections of 3 and 2 items plus a detached section of 5 items give 5.
     */
    override fun getItemCount(): Int = sections.sumOf { it.visibleItemCount }

    override fun getItemViewType(position: Int): Int {
        val (section, local) = find(position)
        return section.recyclerAdapter.getItemViewType(local).also { viewTypeOwners[it] = section.recyclerAdapter }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Throws IllegalStateException when no getItemViewType call has reported this type.
        val adapter = checkNotNull(viewTypeOwners[viewType]) { "No section has view type $viewType" }
        return adapter.onCreateViewHolder(parent, viewType)
    }

    /**
     * Delegates with empty payloads, so sections only need the payload form of binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val (section, local) = find(position)
        // Recorded before binding, so a later recycle reaches the adapter that actually bound this
        // holder.
        holderOwners[holder] = section.recyclerAdapter
        section.recyclerAdapter.onBindViewHolder(holder, local, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Removing the entry keeps the map from growing. A holder that was never bound causes no
        // call.
        holderOwners.remove(holder)?.onViewRecycled(holder)
    }

    /**
     * Returns false when no section bound the holder.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        holderOwners.remove(holder)?.onFailedToRecycleView(holder) ?: false

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holderOwners[holder]?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holderOwners[holder]?.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Every current section learns about the new RecyclerView as well.
        recyclerViews.add(recyclerView)
        sections.forEach { it.recyclerAdapter.onAttachedToRecyclerView(recyclerView) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerViews.remove(recyclerView)
        sections.forEach { it.recyclerAdapter.onDetachedFromRecyclerView(recyclerView) }
    }

    /** Секция элемента на позиции [position] списка и его позиция внутри секции. */
    private fun find(position: Int): Pair<ListSection<out ITEM, *, *>, Int> {
        var local = position
        sections.forEach { section ->
            val count = section.visibleItemCount
            // For sections of 3 and 2 items, position 4 fails 4 < 3, so local becomes 1. Then 1 <
            // 2 holds, which gives the second section at position 1.
            if (local < count) return section to local
            local -= count
        }
        // Reached when the position is at or past the total of visible items.
        throw IndexOutOfBoundsException("Position $position, size $itemCount")
    }

    /**
     * Переносит изменения адаптера секции [section] в список, пока секция прикреплена.
     */
    private inner class SectionObserver(private val section: ListSection<*, *, *>) : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            // A detached section's items are not in the list, so its changes are ignored.
            // attachToView refreshes the whole list anyway.
            if (section.isAttachedToView) notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // If the section follows one with 3 visible items, its changed item 1 is reported at
            // global position 4.
            if (section.isAttachedToView) notifyItemRangeChanged(section.sectionOffset + positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            if (section.isAttachedToView) notifyItemRangeChanged(section.sectionOffset + positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (section.isAttachedToView) notifyItemRangeInserted(section.sectionOffset + positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (section.isAttachedToView) notifyItemRangeRemoved(section.sectionOffset + positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (!section.isAttachedToView) return
            // A single moved item maps onto notifyItemMoved. A move of several items has no
            // matching single call, so the whole list is refreshed instead.
            if (itemCount == 1) {
                notifyItemMoved(section.sectionOffset + fromPosition, section.sectionOffset + toPosition)
            } else {
                notifyDataSetChanged()
            }
        }
    }
}
