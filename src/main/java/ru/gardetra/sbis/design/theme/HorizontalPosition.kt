/*
 * Two horizontal placements, left or right, with no centre option.
 */
package ru.gardetra.sbis.design.theme

/**
 * Горизонтальная позиция.
 */
enum class HorizontalPosition {
    LEFT,
    RIGHT
}
