package ru.gardetra.sbis.design.buttons.round.model

/**
 * Вид круглой кнопки.
 */
sealed class SbisRoundButtonType {

    /** Круг закрашен цветом стиля, иконка - цветом содержимого. */
    object Filled : SbisRoundButtonType()

    /** Без фона, иконка цвета стиля. */
    object Transparent : SbisRoundButtonType()
}
