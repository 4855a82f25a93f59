package ru.gardetra.sbis.design.chips.models

/**
 * Вид невыбранных чипсов.
 */
enum class SbisChipsViewMode {
    /** С фоном. */
    FILLED
}
