package ru.gardetra.sbis.design.design_menu.api

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings

/**
 * Базовая модель айтема меню
 *
 * @param title текст заголовка
 * @param icon иконка айтема
 * @param subTitle вспомогательный текст
 * @param settings настройки пункта меню выбора
 * @param handler обработчик нажатия на айтем
 * @param hierarchyLevel уровень вложенности элемента списка
 * @param hidden признак скрытия пункта из списка
 * @param id идентификатор пункта меню
 */
abstract class BaseMenuItem(
    open val title: String?,
    open val icon: SbisMobileIcon.Icon?,
    open val subTitle: String?,
    open val settings: MenuItemSettings,
    override var handler: (() -> Unit)? = null,
    internal var hierarchyLevel: Int = 0,
    open val hidden: Boolean = false,
    open val id: String = ""
) : MenuItem, ClickableItem {

    /**
     * Items match only when both id and title are equal. Icon, subtitle and settings are ignored,
     * and an item that is not a BaseMenuItem never matches.
     */
    override fun isSame(other: MenuItem): Boolean =
        (other as? BaseMenuItem)?.let { id == it.id && title == it.title } == true
}
