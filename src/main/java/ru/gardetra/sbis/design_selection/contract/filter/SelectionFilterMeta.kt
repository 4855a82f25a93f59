package ru.gardetra.sbis.design_selection.contract.filter

/**
 * Данные для фильтра списка выбора.
 *
 * @property searchQuery строка поиска
 * @property parentId папка, элементы которой показывает список; null - корень
 */
data class SelectionFilterMeta<ID>(
    val searchQuery: String = "",
    val parentId: ID? = null
)
