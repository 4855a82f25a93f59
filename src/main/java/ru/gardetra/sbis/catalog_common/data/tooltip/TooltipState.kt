/*
 * Three visual states; TooltipInterface.showTooltip defaults its state argument to DEFAULT.
 */
package ru.gardetra.sbis.catalog_common.data.tooltip

/**
 * Состояние подсказки.
 */
enum class TooltipState {
    DEFAULT,
    ERROR,
    HIGHLIGHTED
}
