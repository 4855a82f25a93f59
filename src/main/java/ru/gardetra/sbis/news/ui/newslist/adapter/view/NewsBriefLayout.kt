/*
 * Limits a frame layout to five lines of body text and fades its bottom edge when the content is
 * taller. onMeasure measures the children normally and compares the result with five text-line
 * heights. If the content is taller, it clamps the height, sets the fade band to 30% of that limit
 * (which rebuilds the gradient shader) and records the outcome in needFade. dispatchDraw reads
 * needFade and, when it is set, draws the children into an offscreen layer and erases the bottom
 * band with a gradient. Measurement must therefore run before drawing.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.FrameLayout

import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

import ru.gardetra.sbis.design.custom_view_tools.utils.getTextHeight
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Лэйаут который может затенить свой нижний край, если его высота больше чем 5 строк
 */
class NewsBriefLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Размер затенения в пикселях
     */
    private var fadeEdgeSize = 0

    /**
     * Следует ли затенять края
     */
    private var needFade = false

    /**
     * Шейдер затенения
     */
    private var fadeShader: Shader? = null

    /**
     * Матрица, нужная для смещения шейдра
     */
    private val fadeMatrix = Matrix()

    /**
     * Отрисовщик шейдра
     */
    private val fadePaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }

    /**
     *  Пэинт для измерения нужла ли затенять края
     */
    private val textPaint = TextPaint().apply { textSize = FontSize.M.getScaleOffDimen(context) }

    /**
     * Метод позволяет отрисовать фэйдинг
     * @param canvas полотно
     * @param block отрисовщик претендующий на фэйдинг
     */
    private fun drawFade(canvas: Canvas, block: Canvas.() -> Unit) {
        fadeShader ?: return
        // The offscreen layer is needed so that DST_OUT erases only the children drawn into it,
        // not what the parent already drew under this view.
        val count = canvas.saveLayer(0F, 0F, right.toFloat(), bottom.toFloat(), null)
        val offset = height.toFloat() - fadeEdgeSize
        canvas.block()
        fadeMatrix.reset()
        // The gradient runs from 0 to fadeEdgeSize in its own coordinates, so translating it by
        // offset moves it into the band at the bottom. For example, height 100 and fade 30 give a
        // band from 70 to 100.
        fadeMatrix.postTranslate(0f, offset)
        fadeShader?.setLocalMatrix(fadeMatrix)
        // DST_OUT removes the destination in proportion to the paint alpha. The transparent top of
        // the band keeps the content, and the opaque white bottom clears it, so the text fades out
        // downward.
        canvas.drawRect(0F, offset, right.toFloat(), bottom.toFloat(), fadePaint)
        canvas.restoreToCount(count)
    }

    /**
     * Метод для установки размера затенения в пиксеях
     */
    private fun setFadeEdgeSize(value: Int) {
        if (fadeEdgeSize != value) {
            fadeEdgeSize = value
            updateShader()
        }
    }

    /**
     * Обновляет шейдра
     */
    private fun updateShader() {
        fadeShader = LinearGradient(
            0F, 0F, 0F, fadeEdgeSize.toFloat(), Color.TRANSPARENT, Color.WHITE,
            Shader.TileMode.CLAMP
        )
        fadePaint.shader = fadeShader
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!needFade) {
            super.dispatchDraw(canvas)
            return
        }
        drawFade(canvas) {
            super.dispatchDraw(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val maxHeight = textPaint.getTextHeight() * MAX_LINE_COUNT
        needFade = if (measuredHeight > maxHeight) {
            // For example, a 20 px line height gives a maxHeight of 100 and a 30 px fade band. The
            // shader is rebuilt only when this size changes.
            setFadeEdgeSize(maxHeight.times(0.3f).roundToInt())
            setMeasuredDimension(measuredWidth, maxHeight)
            true
        } else {
            false
        }
    }

    private companion object {

        /**
         * Максимальное число видимых строк текста
         */
        private const val MAX_LINE_COUNT = 5
    }
}
