/*
 * Describes a filter field holding selector items, shaped like the catalog model but shown with a
 * different view type.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель поля дашборда-фильтра с меню по умолчанию.
 */
internal data class FilterItemModelListMenu(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: List<SbisFilterSelectorItem<*>>
) : FilterItemModelList<List<SbisFilterSelectorItem<*>>> {
    /**
     * View type 1 picks the menu layout.
     */
    override val itemViewType: Int
        get() = 1
}
