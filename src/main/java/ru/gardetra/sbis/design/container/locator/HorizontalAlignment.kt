/*
 * Horizontal alignment options mapped onto the axis-neutral LocatorAlignment, with LEFT becoming
 * START and RIGHT becoming END.
 */
package ru.gardetra.sbis.design.container.locator

/**
 * Выравнивание контейнера по горизонтали.
 */
enum class HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT;

    internal fun toLocatorAlignment(): LocatorAlignment = when (this) {
        LEFT -> LocatorAlignment.START
        CENTER -> LocatorAlignment.CENTER
        RIGHT -> LocatorAlignment.END
    }
}
