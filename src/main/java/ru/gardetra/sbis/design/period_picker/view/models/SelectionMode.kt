package ru.gardetra.sbis.design.period_picker.view.models

/**
 * Режим выбора в календаре месяцев.
 */
internal enum class SelectionMode {
    /** Нажатие на день выбирает день. */
    DEFAULT,

    /** Выбран месяц: нажатие на день выбирает его месяц. */
    MONTH
}
