package ru.gardetra.sbis.catalog_common.data.tooltip

/**
 * Положение указателя подсказки.
 */
enum class TooltipPointerPosition {
    START,
    CENTER,
    END
}
