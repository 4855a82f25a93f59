/*
 * Binds a folder (section) row of the nomenclature list. The layout is fixed at construction from
 * the retail flag and the view model's choiceFolder mode, so a later change of that mode only
 * affects elements created afterwards. Each bind sets the shared view model as viewState, renders
 * the name with search highlights, sizes the name by whether the node is hidden, and wires an
 * optional plus button.
 */
package ru.gardetra.sbis.catalog.presentation.list.ui.items

import ru.gardetra.sbis.catalog.BR
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel
import ru.gardetra.sbis.crud4.view.Refreshable
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.item.Options

/**
 * Элемент списка номенклатуры, которым является секция.
 *
 * @param viewState виеув стэйт с общей информацией для списка
 * @param data данные конкретного элемента
 * @param isRetail признак ритейла
 * @param onClick коллбэк клика по элементу
 * @param onLongClick коллбэк долгого нажатия на элемент
 */
internal class CatalogSectionListElement(
    data: NomenclatureListItem,
    private val viewState: NomenclatureListViewModel,
    isRetail: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
): BindingItem<NomenclatureListItem>(
    data,
    when {
        /**
         * The retail flag is checked before choiceFolder, so a retail list never uses the
         * selection layout.
         */
        isRetail -> R.layout.catalog_crud_item_folder_retail
        viewState.choiceFolder -> R.layout.catalog_crud_item_folder_select
        else -> R.layout.catalog_crud_item_folder
    },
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

        // The !! requires each of the three possible layouts to contain catalog_name.
        val nameTextView = viewHolder.itemView.findViewById<SbisTextView>(R.id.catalog_name)!!
        nameTextView.setTextWithHighlightRanges(data.name, data.highlights)
        // The size is reapplied on every bind because row views are reused: hidden nodes get XS
        // and all others get L.
        nameTextView.setTextSize(
            (if (data.isHiddenNode) FontSize.XS else FontSize.L).getScaleOnDimen(nameTextView.context)
        )
        // Layouts without a plus button skip this through ?. A tap on the button fires the row's
        // long-click handling, which gives the same reaction as a long press on the row.
        viewHolder.itemView.findViewById<SbisTextView>(R.id.catalog_item_list_item_plus_button)?.apply {
            setOnClickListener { viewHolder.itemView.performLongClick() }
        }
    }
}
