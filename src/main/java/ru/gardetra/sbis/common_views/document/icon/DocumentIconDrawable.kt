/*
 * Wraps an IconDrawable built from the params' icon character, pixel size and color. It forwards
 * drawing, bounds, alpha and color filter to that inner icon. Layouts get the inner icon's
 * intrinsic width and height as this drawable's size.
 */
package ru.gardetra.sbis.common_views.document.icon

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.view_ext.drawable.IconDrawable

/**
 * Иконка документа по параметрам [params]: значок шрифта иконок по центру своих границ.
 */
class DocumentIconDrawable(context: Context, params: DocumentIconParams) : Drawable() {

    /**
     * The glyph goes in as a one-character string, and the pixel size is converted to a float.
     */
    private val icon = IconDrawable(context, params.icon.character.toString(), params.size.toFloat(), params.color)

    override fun draw(canvas: Canvas) = icon.draw(canvas)

    override fun onBoundsChange(bounds: Rect) {
        icon.bounds = bounds
    }

    override fun getIntrinsicWidth(): Int = icon.intrinsicWidth

    override fun getIntrinsicHeight(): Int = icon.intrinsicHeight

    override fun setAlpha(alpha: Int) {
        icon.alpha = alpha
        // invalidateSelf asks the host of this wrapper to redraw with the new alpha.
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        icon.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
