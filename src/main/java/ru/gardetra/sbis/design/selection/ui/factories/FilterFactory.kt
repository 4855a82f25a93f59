package ru.gardetra.sbis.design.selection.ui.factories

import ru.gardetra.sbis.design.selection.ui.model.FilterMeta

/**
 * Фабрика фильтра сервиса по параметрам запроса [FilterMeta].
 */
interface FilterFactory<ITEM, FILTER, ANCHOR> {

    /** Создать фильтр для запроса [meta]. */
    fun createFilter(meta: FilterMeta<ITEM, ANCHOR>): FILTER
}
