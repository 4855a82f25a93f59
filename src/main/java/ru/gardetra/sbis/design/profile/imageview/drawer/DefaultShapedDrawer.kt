package ru.gardetra.sbis.design.profile.imageview.drawer

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.profile.personcollagelist.contentviews.CounterDrawer
import ru.gardetra.sbis.fresco_view.shapeddrawer.ShapedImageView
import ru.gardetra.sbis.fresco_view.shapeddrawer.SwapBufferShapedImageDrawer

/**
 * Реализация [ShapedDrawer]
 *
 * @param imageView view, в которую будет происходить рисование
 * @param counterDrawer отрисовщик счетчика
 *
 * @see [ShapedDrawer]
 */
internal class DefaultShapedDrawer(imageView: ShapedImageView, counterDrawer: CounterDrawer) : ShapedDrawer {

    /**
     * Объект для отрисовки изображений с фигурой
     */
    private val drawer: SwapBufferShapedImageDrawer =
        SwapBufferShapedImageDrawer(imageView).apply {

            // В переопределенной методе отрисовки поверх изображения будет выполнена отрисовка счетчика
            setOnDrawForeground { canvas ->
                counterDrawer.draw(canvas)
            }
        }

    /**
     * The drawable argument is not used: the drawer paints from its own state, and the counter is
     * drawn on top through the foreground callback.
     */
    override fun onDraw(drawable: Drawable?, canvas: Canvas) = drawer.onDraw(canvas)

    /**
     * These overrides only delegate to the swap-buffer drawer, which holds the shape and buffer
     * state.
     */
    override fun invalidate() = drawer.invalidate()

    override fun updateShape() = drawer.updateShape()

    override fun setBackgroundColor(color: Int) = drawer.setBackgroundColor(color)

    override fun setShape(shape: Drawable) = drawer.setShape(shape)

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) = drawer.onSizeChanged(w, h, oldW, oldH)
}
