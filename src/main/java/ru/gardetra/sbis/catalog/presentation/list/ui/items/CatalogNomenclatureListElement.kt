/*
 * Binds one nomenclature row of the catalog list, choosing the retail or regular layout once at
 * construction and passing both click callbacks through Options. On each bind, the base class
 * binds the item data first. Then the shared list view model is set as the viewState variable, so
 * layout expressions can read list-wide state next to the row's data.
 */
package ru.gardetra.sbis.catalog.presentation.list.ui.items

import ru.gardetra.sbis.catalog.BR
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel
import ru.gardetra.sbis.crud4.view.Refreshable
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.item.Options

internal class CatalogNomenclatureListElement(
    data: NomenclatureListItem,
    private val viewState: NomenclatureListViewModel,
    private val isRetail: Boolean,
    onClick:() -> Unit,
    onLongClick: () -> Unit
): BindingItem<NomenclatureListItem>(
    data,
    if (isRetail) R.layout.catalog_crud_item_nomenclature_retail else R.layout.catalog_crud_item_nomenclature,
    options = Options(
        onItemClick = onClick,
        onItemLongClick = onLongClick,
        highPriorityClickEnabled = true,
        focusable = true
    )
), Refreshable {

    override fun bindToViewHolder(data: NomenclatureListItem, viewHolder: DataBindingViewHolder) {
        super.bindToViewHolder(data, viewHolder)
        viewHolder.setVariable(BR.viewState, viewState)

        // Only the regular layout gets the search-highlighted name here, and the retail layout is
        // left to its bindings. The !! requires the regular layout to contain catalog_name.
        if (!isRetail) {
            val nameTextView = viewHolder.itemView.findViewById<SbisTextView>(R.id.catalog_name)!!
            nameTextView.setTextWithHighlightRanges(data.name, data.highlights)
        }
    }
}
