package ru.gardetra.sbis.design.cylinder.picker.time

/**
 * Единица, которую выбирает барабан [CylinderDateTimePicker].
 *
 * @property count число значений на барабане.
 */
enum class CylinderViewType(val count: Int) {
    /** Минуты часа. */
    MINUTE(60),

    /** Часы суток. */
    HOUR(24),

    /** Дни, начиная с сегодняшнего. */
    DAY(365)
}
