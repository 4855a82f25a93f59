package ru.gardetra.sbis.design.selection.ui.contract

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Поставщик заглушки экрана выбора, когда по запросу ничего не найдено.
 */
interface SelectorStubContentProvider {

    /** Заглушка для пустого результата по запросу [query]. */
    fun getStubContent(query: String): StubViewContent
}
