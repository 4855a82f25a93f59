package ru.gardetra.sbis.design_selection.contract.filter

/**
 * Строка поиска экрана выбора, общая для его списков: по ней строятся их фильтры.
 */
class SelectionFilterHelper {

    /** Введённая строка поиска. */
    var searchQuery: String = ""

    /** Данные фильтра списка папки [parentId] по текущему поиску (без пробелов по краям). */
    fun <ID> createMeta(parentId: ID? = null): SelectionFilterMeta<ID> =
        SelectionFilterMeta(searchQuery.trim(), parentId)
}
