package ru.gardetra.sbis.design.rating.model

/**
 * Точность отображения значения рейтинга.
 */
enum class SbisRatingPrecision {
    /** Целые иконки: 3.6 -> 3. */
    FULL,

    /** Половины иконок: 3.6 -> 3.5. */
    HALF
}
