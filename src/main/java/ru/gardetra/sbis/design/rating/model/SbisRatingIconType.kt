/*
 * Pairs each rating icon kind with the characters drawn for filled and empty icons.
 */
package ru.gardetra.sbis.design.rating.model

/**
 * Иконки рейтинга.
 */
enum class SbisRatingIconType(val filled: Char, val empty: Char) {
    STARS('\u2605', '\u2606')
}
