/*
 * Binds a catalog filter model to a SelectorFilterItemView and reports a tap on the whole row by
 * its adapter position.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.catalog

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListCatalog
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list.SelectorFilterItemView

/**
 * ViewHolder для [SelectorFilterItemView].
 */
internal class CatalogFilterViewHolder constructor(
    private val view: SelectorFilterItemView,
    private val clickListener: CatalogFilterItemClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener {
            // The position is read when the click happens, so it can be NO_POSITION if the holder
            // is not bound.
            clickListener.onItemClicked(bindingAdapterPosition)
        }
    }

    /**
     * Sets only the data, so the listener attached in init serves every rebind.
     */
    fun bind(item: FilterItemModelListCatalog) {
        view.title = item.title
        view.value = item.value
    }
}
