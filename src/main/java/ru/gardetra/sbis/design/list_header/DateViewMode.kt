package ru.gardetra.sbis.design.list_header

/**
 * Что показывает поле даты (значения атрибута dateViewMode по порядку).
 */
enum class DateViewMode {
    DATE_TIME,
    DATE_ONLY,
    TIME_ONLY
}
