package ru.gardetra.sbis.design.toolbar.appbar.model

import androidx.annotation.ColorInt

/**
 * Цвета шапки [ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout].
 *
 * @property color цвет свёрнутой шапки
 * @property isDark тёмный ли [color]: на тёмном цвете статус-бар и тулбар светлые
 * @property changeStatusBarOnCollapse менять ли светлость статус-бара по [isDark], когда шапка свёрнута
 * @property changeToolbarStyleOnCollapse менять ли цвета тулбара по [isDark], когда шапка свёрнута
 */
data class ColorModel(
    @ColorInt val color: Int,
    val isDark: Boolean,
    val changeStatusBarOnCollapse: Boolean,
    val changeToolbarStyleOnCollapse: Boolean = changeStatusBarOnCollapse
)
