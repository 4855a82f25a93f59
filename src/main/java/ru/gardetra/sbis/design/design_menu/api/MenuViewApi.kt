package ru.gardetra.sbis.design.design_menu.api

import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType

/**
 * API для взаимодействия с представлением меню
 */
interface MenuViewApi {
    /**
     * Инициализировать или обновить список пунктов, которые отображаются в меню.
     * @param items - элементы, которые нужно отобразить
     */
    fun updateItems(items: List<MenuItem>)

    /**
     * Установить выбранный тип выбора пунктов
     * @param selectionType - вариант выбора
     */
    fun updateSelectionType(selectionType: MenuSelectionType)
}
