package ru.gardetra.sbis.design.buttons.button.models

import ru.gardetra.sbis.design.theme.Direction

/**
 * Фон кнопки [ru.gardetra.sbis.design.buttons.SbisButton].
 */
sealed class SbisButtonBackground {

    /** Закрашен цветом стиля. */
    object Default : SbisButtonBackground()

    /** Закрашен цветом стиля, с тенью: для кнопок поверх содержимого. */
    object Contrast : SbisButtonBackground()

    /** Закрашен цветом стиля с переходом в более светлый в направлении [direction]. */
    data class Gradient(val direction: Direction = Direction.LEFT_TO_RIGHT) : SbisButtonBackground()

    /** Кнопка в группе: без фона, фон рисует группа. */
    object InGroup : SbisButtonBackground()

    /** Без фона. */
    object Transparent : SbisButtonBackground()
}
