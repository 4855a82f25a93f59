package ru.gardetra.sbis.catalog_common.data.tooltip

/**
 * Положение подсказки относительно якоря.
 */
enum class TooltipPosition {
    TOP,
    BOTTOM
}
