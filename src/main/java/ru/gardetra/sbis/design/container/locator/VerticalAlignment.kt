/*
 * Vertical alignment options mapped onto the axis-neutral LocatorAlignment, with TOP becoming
 * START and BOTTOM becoming END.
 */
package ru.gardetra.sbis.design.container.locator

/**
 * Выравнивание контейнера по вертикали.
 */
enum class VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM;

    internal fun toLocatorAlignment(): LocatorAlignment = when (this) {
        TOP -> LocatorAlignment.START
        CENTER -> LocatorAlignment.CENTER
        BOTTOM -> LocatorAlignment.END
    }
}
