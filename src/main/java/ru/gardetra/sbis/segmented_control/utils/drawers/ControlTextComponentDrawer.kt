package ru.gardetra.sbis.segmented_control.utils.drawers

import android.graphics.Canvas
import androidx.annotation.ColorInt

/**
 * Отрисовщик текстовой части элемента селектора (заголовка, иконки, счётчика).
 */
internal interface ControlTextComponentDrawer {

    /** Наибольшая ширина. */
    var maxWidth: Float

    /** Рисуется ли часть. */
    var isVisible: Boolean

    /** Рисует часть в начале координат [canvas]. */
    fun draw(canvas: Canvas)

    /** Задаёт цвет; true, если он изменился. */
    fun setTint(@ColorInt color: Int): Boolean

    /** Ширина. */
    fun getWidth(): Float

    /** Высота. */
    fun getHeight(): Float
}
