package ru.gardetra.sbis.design.chips.models

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Иконка чипса.
 *
 * @property icon символ шрифта иконок
 * @property customColor цвет вместо цвета стиля
 * @property customSize размер вместо размера по высоте чипса
 */
data class SbisChipsIcon(
    val icon: SbisString,
    val customColor: SbisColor? = null,
    val customSize: IconSize? = null
)
