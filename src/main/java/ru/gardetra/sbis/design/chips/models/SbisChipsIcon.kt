package ru.gardetra.sbis.design.chips.models

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Иконка чипса.
 *
 * @property icon символ шрифта иконок
 * @property iconSize размер вместо размера по высоте чипса
 * @property color цвет вместо цвета стиля
 */
data class SbisChipsIcon(
    val icon: SbisString,
    val iconSize: IconSize? = null,
    val color: SbisColor? = null
)
