package ru.gardetra.sbis.design.rating.model

/**
 * Цвет заполненных иконок рейтинга.
 */
enum class SbisRatingColorsMode {
    /** Один цвет при любом значении. */
    STATIC,

    /** Цвет зависит от значения: низкое - опасность, среднее - предупреждение, высокое - успех. */
    DYNAMIC
}
