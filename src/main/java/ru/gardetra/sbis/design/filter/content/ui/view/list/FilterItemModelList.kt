package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Модель для списочного представления фильтров
 *
 * @param T тип значения фильтра
 */
internal sealed interface FilterItemModelList<out T> {
    /** Ключ фильтра; [FilterItemModel.key] */
    val key: String

    /** Тип представления элемента списка */
    val itemViewType: Int

    /**
     * Локализованное название фильтра
     *
     * @see SbisFilterItemModel.title
     */
    val title: SbisFilterStringProvider

    /** Значение фильтра*/
    val value: T

    /**
     * Each constant must stay unique, because itemViewType is what tells the list elements apart.
     * Chips (2) and child items (5) come from the selector filter type, yet they need their own
     * numbers, separate from LIST_SELECTOR_FILTER_VIEW_TYPE (1).
     */
    companion object{
        /** Значение для фильтра типа "Флаг" */
        const val BOOLEAN_FILTER_VIEW_TYPE = 0

        /** Значение для фильтра типа "Список выбора значений" */
        const val LIST_SELECTOR_FILTER_VIEW_TYPE = 1

        /**
         * Значение для отдельных 'чипсов' фильтра типа "Список выбора значений"
         * @see LIST_SELECTOR_FILTER_VIEW_TYPE
         */
        const val CHIPS_SELECTOR_FILTER_VIEW_TYPE = 2

        /** Значение для фильтра типа "Диалог с выбором периода" */
        const val PERIOD_FILTER_VIEW_TYPE = 3

        /**
         * Значение для фильтра типа "Диалог с выбором из справочника"
         */
        const val CATALOG_FILTER_VIEW_TYPE = 4

        /**
         * Значение для дочернего фильра
         */
        const val LIST_SELECTOR_ITEM_FILTER_VIEW_TYPE = 5
    }
}
