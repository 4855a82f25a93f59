package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Реализация внутренней модели для списочного представления фильтра "Флаг"
 *
 * @see FilterItemModelList
 */
internal data class FilterItemModelListBoolean(
    override val title: SbisFilterStringProvider,
    override val key: String,
    override val value: Boolean
) : FilterItemModelList<Boolean> {

    /** Значение для фильтра типа "Флаг" */
    override val itemViewType get() = FilterItemModelList.BOOLEAN_FILTER_VIEW_TYPE
}
