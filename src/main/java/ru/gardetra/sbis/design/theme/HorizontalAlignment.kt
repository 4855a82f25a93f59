/*
 * Three horizontal alignments: to the left edge, the centre or the right edge.
 */
package ru.gardetra.sbis.design.theme

/**
 * Горизонтальное выравнивание.
 */
enum class HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
