package ru.gardetra.sbis.design.chips.models

import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Заголовок чипса.
 *
 * @property caption текст
 * @property position положение заголовка относительно иконки
 * @property customColor цвет вместо цвета стиля
 * @property customSize размер шрифта вместо размера по высоте чипса
 */
data class SbisChipsCaption(
    val caption: String,
    val position: HorizontalPosition = HorizontalPosition.RIGHT,
    val customColor: SbisColor? = null,
    val customSize: FontSize? = null
)
