/*
 * Colors a toolbar's title and both icons from the theme.
 */
package ru.gardetra.sbis.design.toolbar.appbar.color

import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.toolbar.Toolbar

/**
 * Задаёт цвета заголовка и иконок тулбара для тёмной ([isDarkTheme]) или светлой темы.
 */
fun Toolbar.updateToolbarTextStyle(isDarkTheme: Boolean) {
    // true selects the DEFAULT colors and false the CONTRAST colors; both are resolved from the
    // toolbar's own context.
    val iconColor = (if (isDarkTheme) IconColor.DEFAULT else IconColor.CONTRAST).getValue(context)
    val textColor = (if (isDarkTheme) TextColor.DEFAULT else TextColor.CONTRAST).getValue(context)
    titleView.setTextColor(textColor)
    leftIcon.setTextColor(iconColor)
    rightIcon1.setTextColor(iconColor)
}
