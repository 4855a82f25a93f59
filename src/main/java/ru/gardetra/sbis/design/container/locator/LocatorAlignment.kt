package ru.gardetra.sbis.design.container.locator

/**
 * Выравнивание вдоль одной оси, общее для горизонтали и вертикали.
 */
internal enum class LocatorAlignment {
    START,
    CENTER,
    END;

    /** Противоположное выравнивание. */
    fun invert(): LocatorAlignment = when (this) {
        START -> END
        CENTER -> CENTER
        END -> START
    }
}
