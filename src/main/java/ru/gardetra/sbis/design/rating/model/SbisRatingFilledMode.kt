package ru.gardetra.sbis.design.rating.model

/**
 * Вид незаполненных иконок рейтинга.
 */
enum class SbisRatingFilledMode {
    /** Контур иконки. */
    BORDERED,

    /** Залитая иконка бледного цвета. */
    FILLED
}
