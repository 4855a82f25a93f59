package ru.gardetra.sbis.design.selection.ui.model

/**
 * Параметры запроса страницы списка выбора.
 *
 * @property query строка поиска
 * @property anchor якорь страницы, null - первая страница
 * @property itemsOnPage размер страницы
 * @property selectedItem выбранный элемент, если он есть
 */
data class FilterMeta<ITEM, ANCHOR>(
    val query: String,
    val anchor: ANCHOR?,
    val itemsOnPage: Int,
    val selectedItem: ITEM? = null
)
