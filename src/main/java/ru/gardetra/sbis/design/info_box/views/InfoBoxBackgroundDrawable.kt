/*
 * Draws the background of a pointed info box: a rounded rectangle with a triangular pointer on the
 * side that faces the anchor. The shape is filled with a solid colour, overlaid with a radial
 * gradient and outlined by a gradient stroke. Four ratio tables are picked once, at construction,
 * from the position and alignment pair. onBoundsChange then scales them by the bounds size into
 * two shaders, computes the box rectangle with the pointer strip cut off, and rebuilds the shared
 * path. draw only paints that cached path, so it shows nothing until bounds have been set;
 * getPadding and getOutline both leave out the pointer strip.
 */
package ru.gardetra.sbis.design.info_box.views

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor

/**
 * Класс отрисовывает фон превдотолтипа, т.е. рамку, заливку и форму с указателем.
 *
 * @property alignment относительное выравнивание превдотолтипа и указателя.
 * @property position положение превдотолтипа выравнивание относительно указателя.
 * @property gradientColor цвет градиента за превдотолтипом.
 * @property backgroundColor цвет подложки превдотолтипа.
 * @property startBorderColor цвет начального градиента рамки.
 * @property endBorderColor цвет конечного градиента рамки.
 * @property borderWidth толщина рамки превдотолтипа.
 * @property cornerRadius радиус углов превдотолтипа.
 * @property pointerSideOffset отступ указателя от края превдотолтипа.
 * @property pointerSize размеры указателя.
 */
internal class InfoBoxBackgroundDrawable(
    private val alignment: BoxAlignmentRelativeToAnchor,
    private val position: BoxPositionRelativeToAnchor,
    @ColorInt private val gradientColor: Int,
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val startBorderColor: Int,
    @ColorInt private val endBorderColor: Int,
    @Px private val borderWidth: Float,
    @Px private val cornerRadius: Float,
    @Px private val pointerSideOffset: Float,
    private val pointerSize: Rect,
) : Drawable() {

    /** Относительный центр градиента. */
    private val centerRatio: PointF = when (position to alignment) {
        // Each pair maps to (x, y) fractions of the bounds width and height, and values below 0 or
        // above 1 put the centre outside the box. For TOP with START on a 200 by 100 box, (1.3,
        // 0.0) gives a centre at (260, 0). Pairs not listed fall to (1.0, 1.0), the bottom right
        // corner.
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.START -> 1.3f to 0.0f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.START -> -0.3f to 1.0f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.START -> 1.3f to 1.0f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.START -> 1.3f to 1.0f
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.CENTER -> 0.5f to 0.0f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.CENTER -> -0.3f to 0.5f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.CENTER -> 1.3f to 0.5f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.CENTER -> 0.5f to 1.0f
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.END -> -0.3f to 0.0f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.END -> -0.3f to 0.0f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.END -> 1.3f to 0.0f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.END -> -0.3f to 1.0f
        else -> 1.0f to 1.0f
    }.let(::toPointF)

    /** Относительный радиус градиента. */
    private val radiusRatio: PointF = when (position to alignment) {
        // These are fractions of width and height for the two radii of the elliptical radial
        // gradient. createRadialGradientPaintShader uses the y fraction as the circle radius and
        // stretches the circle horizontally by x over y. Pairs not listed get (1.0, 1.0).
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.START -> 1.8f to 1.0f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.START -> 1.8f to 1.0f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.START -> 1.8f to 1.0f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.START -> 1.8f to 1.0f
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.CENTER -> 1.3f to 1.2f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.CENTER -> 1.4f to 2.0f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.CENTER -> 1.4f to 2.0f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.CENTER -> 1.8f to 1.0f
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.END -> 1.3f to 1.2f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.END -> 1.8f to 1.0f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.END -> 1.8f to 1.0f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.END -> 1.8f to 1.0f
        else -> 1.0f to 1.0f
    }.let(::toPointF)

    /** Относительное начало линейного градиента рамки. */
    private val linearGradientP1Ratio: PointF = when (position to alignment) {
        // The start point of the border gradient, as fractions of width and height, lies on the
        // edge that carries the pointer. For TOP the pointer is on the bottom edge, so y is 1.0;
        // for RIGHT it is on the left edge, so x is 0.0. START and END use 0.18 and 0.82 along
        // that edge, and CENTER uses 0.5.
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.START -> 0.18f to 1.0f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.START -> 1.0f to 0.18f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.START -> 0.0f to 0.18f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.START -> 0.18f to 0.0f
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.CENTER -> 0.5f to 1.0f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.CENTER -> 1.0f to 0.5f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.CENTER -> 0.0f to 0.5f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.CENTER -> 0.5f to 0.0f
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.END -> 0.82f to 1.0f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.END -> 1.0f to 0.82f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.END -> 0.0f to 0.82f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.END -> 0.82f to 0.0f
        else -> 1.0f to 1.0f
    }.let(::toPointF)

    /** Относительное окончание линейного градиента рамки. */
    private val linearGradientP2Ratio: PointF = when (position to alignment) {
        // The end reference point lies on the opposite edge, at 0.25, 0.5 or 0.75 along it. Only
        // the first quarter of the way from the start point toward it becomes the gradient span,
        // as createLinearGradientPaintShader shows.
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.START -> 0.25f to 0.0f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.START -> 0.0f to 0.25f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.START -> 1.0f to 0.25f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.START -> 0.25f to 1.0f
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.CENTER -> 0.5f to 0.0f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.CENTER -> 0.0f to 0.5f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.CENTER -> 1.0f to 0.5f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.CENTER -> 0.5f to 1.0f
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.END -> 0.75f to 0.0f
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.END -> 0.0f to 0.75f
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.END -> 1.0f to 0.75f
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.END -> 0.75f to 1.0f
        else -> 1.0f to 1.0f
    }.let(::toPointF)

    /**
     * This is the box part without the pointer strip, in drawable coordinates. It is reassigned on
     * every bounds change and read by getOutline, so it stays empty until the first one.
     */
    private var backgroundRect = RectF()

    /**
     * The path is the outline of the box plus the pointer. It is reused across bounds changes and
     * drawn by all three paints, so the fill, the gradient and the border share one shape.
     */
    private val path = Path()

    private val backgroundColorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
    }

    /**
     * This paint fills the same path over the solid colour. Its shader is set only in
     * onBoundsChange, because the shader depends on the size.
     */
    private val radialGradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val linearGradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is centred on the path, so about half of this width falls outside the filled
        // shape and half inside it.
        strokeWidth = borderWidth + 0.1f
    }

    /**
     * Получить середину отрезка.
     */
    private fun getCenterPointBetween(p1: PointF, p2: PointF): PointF = PointF((p1.x + p2.x) / 2, (p1.y + p2.y) / 2)

    /**
     * Создать радиальный градиент для заливки превдотолтипа.
     */
    private fun createRadialGradientPaintShader(height: Float, width: Float): RadialGradient {
        // The ratios are turned into pixels here. With width 200, height 100 and TOP with CENTER,
        // the centre is (100, 0) and the radii are 260 and 120.
        val centerX = centerRatio.x * width
        val centerY = centerRatio.y * height

        val radiusX = radiusRatio.x * width
        val radiusY = radiusRatio.y * height

        // RadialGradient only draws circles, so it is built with radiusY and stretched below.
        // Height must be above zero, because radiusY is both the radius and the divisor of the
        // scale. Colours run from backgroundColor at the centre to gradientColor at the rim, and
        // CLAMP keeps gradientColor beyond the rim.
        return RadialGradient(
            /* centerX = */ centerX,
            /* centerY = */ centerY,
            /* radius = */ radiusY,
            /* colors = */ intArrayOf(backgroundColor, gradientColor),
            /* stops = */ null,
            /* tileMode = */ Shader.TileMode.CLAMP,
        ).also {
            it.setLocalMatrix(
                Matrix().apply {
                    // Scaling x by radiusX / radiusY turns the circle into an ellipse with the
                    // wanted horizontal radius. In the example the factor is 260 / 120, about
                    // 2.17.
                    setScale(radiusX / radiusY, 1.0f)
                    // Scaling alone would move the centre to centerX times the factor, so this
                    // shift brings it back. In the example, 100 times 2.17 minus 116.7 gives 100
                    // again, leaving the centre in place.
                    postTranslate(-centerX * (radiusX / radiusY) + centerX, 0.0f)
                },
            )
        }
    }

    /**
     * Builds the border shader from the pointer-side start point toward the opposite edge, in
     * pixels of the current bounds.
     */
    private fun createLinearGradientPaintShader(height: Float, width: Float): LinearGradient {
        val p1 = linearGradientP1Ratio
        val p2 = linearGradientP2Ratio
        // The midpoint of p1 and the midpoint of p1 and p2 lies a quarter of the way from p1 to
        // p2. The colour change therefore happens over that quarter, and CLAMP keeps
        // endBorderColor for the rest of the border. For TOP with START on 200 by 100, p1 is (36,
        // 100), p2 is (50, 0) and the gradient ends at (39.5, 75).
        val centerPoint = getCenterPointBetween(p1 = p1, p2 = getCenterPointBetween(p1, p2))

        return LinearGradient(
            p1.x * width,
            p1.y * height,
            centerPoint.x * width,
            centerPoint.y * height,
            intArrayOf(
                startBorderColor,
                endBorderColor,
            ),
            null,
            Shader.TileMode.CLAMP
        )
    }

    private fun toPointF(pair: Pair<Float, Float>) = PointF(pair.first, pair.second)

    /**
     * Расчитать положение центра указателя относительно аттача.
     */
    private fun measureCenterOfNoise(dimension: Float): Float {
        // The modifier folds the START, CENTER and END cases into one formula below, as -1, 0 and
        // 1.
        val modifier = when (alignment) {
            BoxAlignmentRelativeToAnchor.START -> -1f
            BoxAlignmentRelativeToAnchor.CENTER -> 0f
            BoxAlignmentRelativeToAnchor.END -> 1f
        }
        // Returns the pointer centre along an edge of the given length. START gives
        // pointerSideOffset plus half the pointer width from the start, CENTER gives half the
        // length, and END mirrors START from the far end. With length 200, offset 16 and pointer
        // width 20, the results are 26, 100 and 174. pointerSize.width() / 2 is integer division,
        // so an odd width of 21 counts as 10.
        return dimension * ((1 + modifier) / 2) - (pointerSideOffset + pointerSize.width() / 2) * modifier
    }

    override fun draw(canvas: Canvas) {
        // Layers are painted from bottom to top. The solid fill goes first, the radial gradient
        // over it, and the border stroke last so nothing covers it.
        canvas.drawPath(path, backgroundColorPaint)
        canvas.drawPath(path, radialGradientPaint)
        canvas.drawPath(path, linearGradientPaint)
    }

    override fun getOutline(outline: Outline) {
        // The outline covers only backgroundRect, without the pointer. roundOut widens it to whole
        // pixels by flooring left and top and ceiling right and bottom.
        outline.setRoundRect(
            Rect().also(backgroundRect::roundOut),
            cornerRadius,
        )
    }

    override fun setAlpha(alpha: Int) {
        // The background colour carries its own alpha, so the requested alpha is multiplied with
        // it instead of replacing it. A colour alpha of 128 with a requested alpha of 128 gives
        // 64, using integer division. The gradient paints take the requested alpha directly.
        backgroundColorPaint.alpha = (backgroundColor ushr 24) * alpha / 255
        linearGradientPaint.alpha = alpha
        radialGradientPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundColorPaint.colorFilter = colorFilter
        linearGradientPaint.colorFilter = colorFilter
        radialGradientPaint.colorFilter = colorFilter
    }

    /**
     * Always reported as translucent, since the area outside the path is left transparent and the
     * colours may carry alpha.
     */
    override fun getOpacity(): Int =  PixelFormat.TRANSLUCENT

    /**
     * Only the size of bounds is used: the path, the rect and the shaders are all built from 0 to
     * width and height. Everything that depends on size is rebuilt here, and draw relies on this
     * having run.
     */
    public override fun onBoundsChange(bounds: Rect) {
        val height = bounds.height().toFloat()
        val width = bounds.width().toFloat()

        // The shaders are replaced rather than adjusted, because their positions and radii are
        // absolute pixels derived from this size.
        radialGradientPaint.shader = createRadialGradientPaintShader(height, width)
        linearGradientPaint.shader = createLinearGradientPaintShader(height, width)

        // The pointer height is cut from the side facing the anchor: position RIGHT puts the
        // pointer on the left, BOTTOM puts it on the top, and so on. For TOP on 200 by 100 with
        // pointer height 8, the rect is (0, 0, 200, 92). These are the same insets getPadding
        // returns.
        backgroundRect = RectF(
            /* left = */ if (position == BoxPositionRelativeToAnchor.RIGHT) pointerSize.height().toFloat() else 0f,
            /* top = */ if (position == BoxPositionRelativeToAnchor.BOTTOM) pointerSize.height().toFloat() else 0f,
            /* right = */ if (position == BoxPositionRelativeToAnchor.LEFT) width - pointerSize.height() else width,
            /* bottom = */ if (position == BoxPositionRelativeToAnchor.TOP) height - pointerSize.height() else height,
        )

        path.apply {
            // rewind clears the previous shape while keeping its storage for the rebuild.
            rewind()

            when (position) {
                // Each branch starts at one base point of the pointer, goes to the tip and back to
                // the other base point. It then adds the four corner arcs clockwise, starting from
                // the corner next to the pointer. Each arcTo also draws a straight line from the
                // current point, which forms the sides, and close joins the last arc back to the
                // start.
                BoxPositionRelativeToAnchor.RIGHT -> {
                    // For side pointers the offset is measured along the height from
                    // backgroundRect.top, so START puts the pointer near the top.
                    val centerOfNoise = backgroundRect.top + measureCenterOfNoise(backgroundRect.height())
                    // The base points lie on the left edge, half a pointer width below and above
                    // the centre. The tip sticks out by the pointer height to x = 0, inside the
                    // strip cut off for it.
                    moveTo(backgroundRect.left, centerOfNoise + pointerSize.width() / 2)
                    lineTo(backgroundRect.left - pointerSize.height(), centerOfNoise)
                    lineTo(backgroundRect.left, centerOfNoise - pointerSize.width() / 2)
                    addLeftTopArc(this, backgroundRect)
                    addRightTopArc(this, backgroundRect)
                    addRightBottomArc(this, backgroundRect)
                    addLeftBottomArc(this, backgroundRect)
                    close()
                }

                // This mirrors RIGHT: the pointer sits on the right edge and points right. The
                // arcs start from the bottom right corner, so the outline still runs clockwise.
                BoxPositionRelativeToAnchor.LEFT -> {
                    val centerOfNoise = backgroundRect.top + measureCenterOfNoise(backgroundRect.height())
                    moveTo(backgroundRect.right, centerOfNoise - pointerSize.width() / 2)
                    lineTo(backgroundRect.right + pointerSize.height(), centerOfNoise)
                    lineTo(backgroundRect.right, centerOfNoise + pointerSize.width() / 2)
                    addRightBottomArc(this, backgroundRect)
                    addLeftBottomArc(this, backgroundRect)
                    addLeftTopArc(this, backgroundRect)
                    addRightTopArc(this, backgroundRect)
                    close()
                }

                // The pointer sits on the top edge and points up into the strip above
                // backgroundRect.top. Its offset is measured along the width from
                // backgroundRect.left.
                BoxPositionRelativeToAnchor.BOTTOM -> {
                    val centerOfNoise = backgroundRect.left + measureCenterOfNoise(backgroundRect.width())
                    moveTo(centerOfNoise - pointerSize.width() / 2, backgroundRect.top)
                    lineTo(centerOfNoise, backgroundRect.top - pointerSize.height())
                    lineTo(centerOfNoise + pointerSize.width() / 2, backgroundRect.top)
                    addRightTopArc(this, backgroundRect)
                    addRightBottomArc(this, backgroundRect)
                    addLeftBottomArc(this, backgroundRect)
                    addLeftTopArc(this, backgroundRect)
                    close()
                }

                // This mirrors BOTTOM: the pointer sits on the bottom edge and points down, and
                // the arcs start at the bottom left corner.
                BoxPositionRelativeToAnchor.TOP -> {
                    val centerOfNoise = backgroundRect.left + measureCenterOfNoise(backgroundRect.width())
                    moveTo(centerOfNoise + pointerSize.width() / 2, backgroundRect.bottom)
                    lineTo(centerOfNoise, backgroundRect.bottom + pointerSize.height())
                    lineTo(centerOfNoise - pointerSize.width() / 2, backgroundRect.bottom)
                    addLeftBottomArc(this, backgroundRect)
                    addLeftTopArc(this, backgroundRect)
                    addRightTopArc(this, backgroundRect)
                    addRightBottomArc(this, backgroundRect)
                    close()
                }
            }
        }
    }

    /**
     * Reports the pointer strip as padding on the side that backgroundRect leaves free, so content
     * laid out with this padding stays inside the box part. It always returns true, which tells
     * the caller the padding applies.
     */
    override fun getPadding(padding: Rect): Boolean = padding.set(
        Rect(
            if (position == BoxPositionRelativeToAnchor.RIGHT) pointerSize.height() else 0,
            if (position == BoxPositionRelativeToAnchor.BOTTOM) pointerSize.height() else 0,
            if (position == BoxPositionRelativeToAnchor.LEFT) pointerSize.height() else 0,
            if (position == BoxPositionRelativeToAnchor.TOP) pointerSize.height() else 0,
        ),
    ).let { true }

    /**
     * This is the bottom left corner, a quarter of the 2 × cornerRadius oval in that corner. It
     * runs from 90 degrees (bottom) to 180 (left), which is clockwise because y grows downward.
     * All four arcs assume that 2 × cornerRadius fits within the rect width and height.
     */
    private fun addLeftBottomArc(path: Path, rect: RectF) {
        path.arcTo(
            rect.left,
            rect.bottom - 2 * cornerRadius,
            rect.left + 2 * cornerRadius,
            rect.bottom,
            90.0f,
            90.0f,
            false,
        )
    }

    /**
     * This is the top left corner, from 180 degrees (left) to 270 (top). In the RIGHT branch it
     * follows the pointer, so its connecting line draws the part of the left edge above the
     * pointer.
     */
    private fun addLeftTopArc(path: Path, rect: RectF) {
        path.arcTo(
            rect.left,
            rect.top,
            rect.left + 2 * cornerRadius,
            rect.top + 2 * cornerRadius,
            180.0f,
            90.0f,
            false,
        )
    }

    /**
     * This is the bottom right corner, from 0 degrees (right) to 90 (bottom). The line to its
     * start forms the right edge, or in the LEFT branch the part of that edge below the pointer.
     */
    private fun addRightBottomArc(path: Path, rect: RectF) {
        path.arcTo(
            rect.right - 2 * cornerRadius,
            rect.bottom - 2 * cornerRadius,
            rect.right,
            rect.bottom,
            0.0f,
            90.0f,
            false,
        )
    }

    /**
     * This is the top right corner, from 270 degrees (top) to 360 (right). Its connecting line
     * forms the top edge, or in the BOTTOM branch the part of that edge right of the pointer.
     */
    private fun addRightTopArc(path: Path, rect: RectF) {
        path.arcTo(
            rect.right - 2 * cornerRadius,
            rect.top,
            rect.right,
            rect.top + 2 * cornerRadius,
            270.0f,
            90.0f,
            false,
        )
    }

    companion object {
        private const val POINTER_OFFSET_RATIO = 0.18f
        private const val POINTER_OPPOSITE_OFFSET_RATIO = 0.75f
    }
}
