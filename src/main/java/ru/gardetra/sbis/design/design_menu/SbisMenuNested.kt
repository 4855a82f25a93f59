package ru.gardetra.sbis.design.design_menu

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings

/**
 * Элемент меню с вложенными элементами [children], которые показываются под ним с отступом.
 */
@Parcelize
data class SbisMenuNested(
    val children: List<MenuItem>,
    override val title: String? = null,
    override val icon: SbisMobileIcon.Icon? = null,
    override val subTitle: String? = null,
    override val settings: MenuItemSettings = MenuItemSettings(),
    override val id: String = "",
    val onClick: (() -> Unit)? = null
) : BaseMenuItem(
    title = title,
    icon = icon,
    subTitle = subTitle,
    settings = settings,
    handler = onClick,
    id = id
)
