/*
 * Describes a filter field whose value lists selected Int entries, with the chip items and flags
 * for single and empty selection.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель поля дашборда-фильтра с чипами по умолчанию.
 */
internal data class FilterItemModelListChips(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: List<Int>,
    val chips: List<SbisChipsItem>,
    val isSingleSelection: Boolean,
    val allowEmptySelection: Boolean
) : FilterItemModelList<List<Int>> {
    /**
     * View type 2 picks the chips layout.
     */
    override val itemViewType: Int
        get() = 2
}
