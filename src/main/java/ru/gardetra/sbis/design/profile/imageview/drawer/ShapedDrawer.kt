package ru.gardetra.sbis.design.profile.imageview.drawer

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Интерфейс, описывающий поведение [ShapedImageView]
 *
 */
internal interface ShapedDrawer {

    /**
     * Callback, который используется, когда происходит рисование в родительской view
     *
     * @param drawable - [Drawable], который рисуют в данный момент
     * @param canvas - [Canvas], в котором происходит отрисовка
     */
    fun onDraw(drawable: Drawable?, canvas: Canvas);

    /**
     * Сигнализирует о том, что произошло изменение размера view
     *
     * @param w Ширина view
     * @param h Высота view
     * @param oldW Старая ширина view
     * @param oldH Старая высота view
     */
    fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int)

    /**
     * Обновляет форму
     */
    fun updateShape()

    /**
     * Устанавливает задний фон view
     *
     * @param color Цвет фона
     */
    fun setBackgroundColor(@ColorInt color: Int)

    /**
     * Устанавливает форму view
     *
     * @param shape Устанавливаемая форма
     */
    fun setShape(shape: Drawable)

    /**
     * Производит перерисовку view
     */
    fun invalidate()
}
