package ru.gardetra.sbis.design.profile.personcollagelist.contentviews

import android.graphics.Canvas

/**
 * Отрисовщик счётчика поверх изображения коллажа.
 */
interface CounterDrawer {

    /** Нарисовать счётчик на [canvas]. */
    fun draw(canvas: Canvas)
}
