package ru.gardetra.sbis.design.container.locator.calculator

import android.graphics.Rect

/**
 * Вычисляет начало контейнера вдоль оси.
 */
internal interface PositionCalculator {

    /**
     * @param anchorStart начало якоря
     * @param anchorEnd конец якоря
     * @param size размер контейнера
     * @param parentSize размер корня
     * @param offset отступ от якоря
     * @return начало контейнера от начала корня
     */
    fun calculate(anchorStart: Int, anchorEnd: Int, size: Int, parentSize: Int, offset: Int): Int
}

/** Начало и конец прямоугольника вдоль оси. */
internal fun Rect.along(isVertical: Boolean): Pair<Int, Int> = if (isVertical) top to bottom else left to right
