package ru.gardetra.sbis.design.collection_view.adapter

import ru.gardetra.sbis.design.collection_view.CollectionView

/**
 * Адаптер коллекции над списком элементов [ITEM].
 */
abstract class AbstractListViewAdapter<ITEM, VH : CollectionView.ViewHolder> : CollectionView.Adapter<VH>() {

    private var items: List<ITEM> = emptyList()

    /** Задаёт элементы и перестраивает коллекцию, если они изменились. */
    fun setItems(newItems: List<ITEM>) {
        if (items == newItems) return
        items = newItems
        notifyDataChanged()
    }

    /** Элемент на позиции [position]. */
    fun getItem(position: Int): ITEM = items[position]

    override fun getItemCount(): Int = items.size
}
