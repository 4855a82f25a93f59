package ru.gardetra.sbis.fresco_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Изображение Fresco, обрезанное по форме: атрибут `maskShape` (square, circle, superEllipse) задаёт форму,
 * `shapeBackgroundColor` - цвет за пределами формы. Форму по коду задаёт
 * [ru.gardetra.sbis.design.view_ext.setImage].
 */
open class ShapedDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FrescoViewShapedDraweeView, defStyleAttr, 0)
        val shape = array.getInt(R.styleable.FrescoViewShapedDraweeView_maskShape, SHAPE_SQUARE)
        val background = array.getColor(R.styleable.FrescoViewShapedDraweeView_shapeBackgroundColor, Color.TRANSPARENT)
        array.recycle()
        applyShape(shape, background)
    }

    /** Обрезать изображение по форме [shape] с цветом [background] вне её. */
    protected fun applyShape(shape: Int, background: Int) {
        hierarchy.roundingParams = when (shape) {
            SHAPE_CIRCLE -> RoundingParams.asCircle()
            SHAPE_SUPER_ELLIPSE -> RoundingParams.fromCornersRadius(0f).setScaleDownInsideBorders(true)
            else -> null
        }?.apply { if (background != Color.TRANSPARENT) setOverlayColor(background) }
    }

    /** Цвет [color] за пределами формы, как его задаёт атрибут `shapeBackgroundColor`. */
    fun setShapeBackgroundColor(@ColorInt color: Int) {
        hierarchy.roundingParams = hierarchy.roundingParams?.setOverlayColor(color)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The super-ellipse is approximated by corners of a quarter of the shorter side.
        val params = hierarchy.roundingParams ?: return
        if (!params.roundAsCircle) {
            hierarchy.roundingParams = params.setCornersRadius(minOf(w, h) * SUPER_ELLIPSE_CORNER_RATIO)
        }
    }

    protected companion object {
        const val SHAPE_SQUARE = 0
        const val SHAPE_CIRCLE = 1
        const val SHAPE_SUPER_ELLIPSE = 2
        private const val SUPER_ELLIPSE_CORNER_RATIO = 0.25f
    }
}

/** [ShapedDraweeView] в форме суперэллипса (квадрат со скруглёнными углами). */
open class SuperEllipseDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapedDraweeView(context, attrs, defStyleAttr) {

    init {
        applyShape(SHAPE_SUPER_ELLIPSE, Color.TRANSPARENT)
    }
}
