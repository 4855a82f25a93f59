package ru.gardetra.sbis.fresco_view.shapeddrawer

import android.graphics.Canvas

/**
 * View с изображением, которое [SwapBufferShapedImageDrawer] обрезает по форме.
 */
interface ShapedImageView {

    /**
     * Рисует изображение view на [canvas] без формы, как его рисует сама view.
     */
    fun drawImage(canvas: Canvas)

    /**
     * Запрашивает перерисовку view.
     */
    fun invalidate()
}
