package ru.obnera.design.helper

/**
 * Где в тексте стоит выделенная цветом часть: в начале, между двумя частями или в конце.
 */
enum class ColoredTextPosition {
    START,
    MIDDLE,
    END
}
