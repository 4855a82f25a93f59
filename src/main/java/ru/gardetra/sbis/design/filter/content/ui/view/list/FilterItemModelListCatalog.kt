/*
 * Describes a filter field whose value is a list of selector items, given a key and a display
 * title.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель поля дашборда-фильтра с каталогом по умолчанию.
 */
internal data class FilterItemModelListCatalog(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: List<SbisFilterSelectorItem<*>>
) : FilterItemModelList<List<SbisFilterSelectorItem<*>>> {
    /**
     * View type 4 picks the catalog layout.
     */
    override val itemViewType: Int
        get() = 4
}
