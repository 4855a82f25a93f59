/*
 * Ties each icon size to the IconSize global variable of the same name; SbisButtonIcon.getSizePx
 * reads it to get pixels.
 */
package ru.gardetra.sbis.design.buttons.base.models.icon

import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * Размер иконки кнопки.
 */
enum class SbisButtonIconSize(val globalVar: IconSize) {
    XS(IconSize.XS),
    S(IconSize.S),
    M(IconSize.M),
    L(IconSize.L),
    XL(IconSize.XL),
    X2L(IconSize.X2L),
    X3L(IconSize.X3L),
    X4L(IconSize.X4L)
}
