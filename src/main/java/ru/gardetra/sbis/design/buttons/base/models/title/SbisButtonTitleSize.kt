/*
 * Ties each title font size to the FontSize global variable of the same name; the icon-and-text
 * controller reads it for the title text size.
 */
package ru.gardetra.sbis.design.buttons.base.models.title

import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Размер шрифта заголовка кнопки.
 */
enum class SbisButtonTitleSize(val globalVar: FontSize) {
    XS(FontSize.XS),
    S(FontSize.S),
    M(FontSize.M),
    L(FontSize.L),
    XL(FontSize.XL)
}
