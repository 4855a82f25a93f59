package ru.gardetra.sbis.news.ui.newsfilter.root.content.logical

import ru.gardetra.sbis.socnet.generated.FilterType

/**
 * Обработчик нажатий в логических фильтрах корневого экрана фильтра новостей.
 */
interface LogicalFilterListener {

    /** Выбран логический фильтр [type]. */
    fun onLogicalFilterSelected(type: FilterType)

    /** Нажатие на выбор групп, новости которых показывать. */
    fun onGroupSelectionClick()

    /** Нажатие на выбор сотрудников, новости которых показывать. */
    fun onPeopleSelectionClick()
}
