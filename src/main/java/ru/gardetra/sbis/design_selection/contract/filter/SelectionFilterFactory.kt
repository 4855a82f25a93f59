package ru.gardetra.sbis.design_selection.contract.filter

/**
 * Фабрика фильтров [FILTER] списка выбора по [SelectionFilterMeta] с идентификаторами [ID].
 */
fun interface SelectionFilterFactory<FILTER, ID> {

    /** Фильтр по [meta]. */
    fun createFilter(meta: SelectionFilterMeta<ID>): FILTER
}
