package ru.gardetra.sbis.design.selection.ui.factories

import ru.gardetra.sbis.design.selection.ui.model.FilterMeta

/**
 * Фабрика фильтра сервиса [FILTER] для страницы списка выбора.
 */
interface FilterFactory<ITEM, FILTER, ANCHOR> {

    /** Создать фильтр по [meta]. */
    fun createFilter(meta: FilterMeta<ITEM, ANCHOR>): FILTER
}
