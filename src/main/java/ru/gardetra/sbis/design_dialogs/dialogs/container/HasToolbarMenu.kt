package ru.gardetra.sbis.design_dialogs.dialogs.container

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Контейнер с меню-иконками в шапке; нажатия получает
 * [ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler] содержимого.
 */
interface HasToolbarMenu {

    /** Показать пункты [items] в шапке. */
    fun setupToolbarMenu(items: List<ToolbarMenuItem>)

    /**
     * Пункт меню шапки.
     *
     * @property id идентификатор пункта
     * @property icon иконка пункта
     */
    data class ToolbarMenuItem(val id: Int, val icon: SbisMobileIcon.Icon)
}
