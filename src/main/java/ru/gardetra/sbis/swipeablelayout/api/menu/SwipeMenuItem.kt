package ru.gardetra.sbis.swipeablelayout.api.menu

import androidx.annotation.StringRes

/**
 * Пункт меню, которое открывается смахиванием элемента.
 */
sealed interface SwipeMenuItem {
    val icon: SwipeIcon
    val style: SwipeItemStyle
    val action: () -> Unit
}

/** Пункт меню из одной иконки. */
class IconItem(
    override val icon: SwipeIcon,
    override val style: SwipeItemStyle,
    val onClick: () -> Unit
) : SwipeMenuItem {
    override val action: () -> Unit get() = onClick
}

/** Пункт меню из иконки с подписью [labelText]. */
class IconWithLabelItem(
    override val icon: SwipeIcon,
    @StringRes val labelText: Int,
    val itemStyle: SwipeItemStyle,
    val clickAction: () -> Unit
) : SwipeMenuItem {
    override val style: SwipeItemStyle get() = itemStyle
    override val action: () -> Unit get() = clickAction
}
