package ru.gardetra.sbis.design.period_picker.view.models

/**
 * Отметка дня с событиями.
 */
internal enum class MarkerType {
    /** Без отметки. */
    NO_MARKER,

    /** Точка. */
    DOT,

    /** Счётчик. */
    COUNTER
}
