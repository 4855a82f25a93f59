/*
 * Picks a chip's default icon size and title font size from its inline height, splitting heights
 * into the same three bands for both.
 */
package ru.gardetra.sbis.design.chips.utils

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/** Размер иконки чипса высоты [this]. */
internal fun InlineHeight.getDefaultIconSize(): IconSize = when (this) {
    // Heights from X7S up to X3S get the small size, X2S to S the medium one, and every larger
    // height, such as M, falls to the large one.
    InlineHeight.X7S, InlineHeight.X6S, InlineHeight.X5S, InlineHeight.X4S, InlineHeight.X3S -> IconSize.S
    InlineHeight.X2S, InlineHeight.XS, InlineHeight.S -> IconSize.M
    else -> IconSize.L
}

/** Размер шрифта заголовка чипса высоты [this]. */
internal fun InlineHeight.getDefaultTitleSize(): FontSize = when (this) {
    InlineHeight.X7S, InlineHeight.X6S, InlineHeight.X5S, InlineHeight.X4S, InlineHeight.X3S -> FontSize.S
    InlineHeight.X2S, InlineHeight.XS, InlineHeight.S -> FontSize.M
    else -> FontSize.L
}
