/*
 * Drawable that fills its bounds with a vertical fade from transparent at the top to the set color
 * at the bottom. The paint's shader is rebuilt whenever the color or the bounds change, and draw
 * just paints the bounds with it.
 */
package ru.gardetra.sbis.news.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Вертикальный градиент баннера: от прозрачного сверху к цвету [color] снизу границ.
 */
internal class BannerGradientDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Цвет нижнего края градиента. */
    @ColorInt
    var color: Int = Color.TRANSPARENT
        set(value) {
            // Setting the same color again skips both the shader rebuild and the redraw.
            if (field != value) {
                field = value
                updateShader(bounds)
                invalidateSelf()
            }
        }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateShader(bounds)
    }

    private fun updateShader(bounds: Rect) {
        // The top color is the same RGB with alpha cleared, so 0xFF336699 fades from 0x00336699 at
        // the top to opaque at the bottom; CLAMP keeps the end colors beyond the bounds.
        paint.shader = LinearGradient(
            0f, bounds.top.toFloat(), 0f, bounds.bottom.toFloat(),
            color and 0x00FFFFFF, color, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reported as translucent because the top edge is always fully transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
