package ru.gardetra.sbis.design.design_menu.view.shadow

import androidx.annotation.ColorInt

/**
 * Стиль теней у краёв прокручиваемого меню.
 */
interface MenuShadowStyleHolder {
    /** Высота тени в пикселях. */
    val shadowHeight: Int

    /** Цвет тени у края списка (к центру тень прозрачна). */
    @get:ColorInt
    val shadowColor: Int
}
