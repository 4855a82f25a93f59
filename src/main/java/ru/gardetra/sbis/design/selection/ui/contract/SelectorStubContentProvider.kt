package ru.gardetra.sbis.design.selection.ui.contract

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Поставщик заглушки для пустого списка экрана выбора.
 */
fun interface SelectorStubContentProvider {

    /** Заглушка для пустого результата поиска по строке [query]. */
    fun getStubContent(query: String): StubViewContent
}
