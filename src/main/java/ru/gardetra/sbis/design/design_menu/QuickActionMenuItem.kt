package ru.gardetra.sbis.design.design_menu

import androidx.annotation.DrawableRes

/**
 * Пункт быстрого меню действий [QuickActionMenu].
 *
 * @property title название пункта
 * @property icon иконка пункта (0 — без иконки)
 * @property action действие по нажатию на пункт
 */
data class QuickActionMenuItem(
    val title: CharSequence,
    @DrawableRes val icon: Int = 0,
    val action: () -> Unit
)
