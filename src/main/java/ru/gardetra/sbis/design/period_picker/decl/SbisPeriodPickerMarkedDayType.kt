package ru.gardetra.sbis.design.period_picker.decl

/**
 * Как отмечаются дни с событиями.
 */
enum class SbisPeriodPickerMarkedDayType {
    /** Точкой. */
    DOT,

    /** Счётчиком событий. */
    COUNTER
}
