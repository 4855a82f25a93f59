package ru.gardetra.sbis.design_dialogs.dialogs.content

/**
 * Содержимое, обрабатывающее нажатия пунктов меню шапки контейнера.
 */
interface ToolbarMenuClickHandler {

    /** Нажат пункт меню [menuItemId]. */
    fun onToolbarMenuItemClick(menuItemId: Int)
}
