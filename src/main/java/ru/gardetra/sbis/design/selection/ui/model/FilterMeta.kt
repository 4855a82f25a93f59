package ru.gardetra.sbis.design.selection.ui.model

/**
 * Данные для построения фильтра страницы списка выбора.
 *
 * @property query строка поиска
 * @property anchor якорь страницы, null - первая страница
 * @property itemsOnPage размер страницы
 */
data class FilterMeta<ITEM, ANCHOR>(
    val query: String,
    val anchor: ANCHOR?,
    val itemsOnPage: Int
)
