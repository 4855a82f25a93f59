/*
 * Draws company map pins as bitmaps for the map library. getPointAppearance takes the MapPoint
 * from the point's attributes and resolves its color against a theme default. It then reuses a
 * cached view with the same identifier or draws a new bitmap in createBitmap. The bitmap is the
 * pin circle plus, when the name is not empty, room for the name to its right. Pin size and ring
 * color depend on isSelectedPoint, which is fixed for each factory instance.
 */
package ru.obnera.design.view.map_point

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.text.TextPaint
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.PointAnnotationViewFactory
import ru.gardetra.sbis.map.entity.SbisMapBasePoint

/**
 * Рисует метку компании: круг цвета компании с иконкой категории и название справа от него.
 * Выбранная метка крупнее и обведена цветом акцента.
 */
internal class MapPointFactory(
    private val context: Context,
    private val isSelectedPoint: Boolean = false
) : PointAnnotationViewFactory {

    /**
     * Converts dp constants to pixels. At density 3.0, a 32 dp pin becomes 96 px and a selected 40
     * dp pin becomes 120 px.
     */
    private val density = context.resources.displayMetrics.density
    private val pinSize = ((if (isSelectedPoint) SELECTED_PIN_SIZE_DP else PIN_SIZE_DP) * density).toInt()
    private val strokeWidth = STROKE_DP * density
    /**
     * Lazy, so the theme attribute is read on first use, not when the factory is built.
     */
    private val defaultColor by lazy {
        context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.linkIconColor)
    }
    private val strokeColor by lazy {
        if (isSelectedPoint) {
            context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.primaryColor)
        } else {
            Color.WHITE
        }
    }

    override fun getPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView {
        // A point without company attributes is rejected with IllegalArgumentException instead of
        // being drawn.
        val mapPoint = point.getCompanyFromAttributes()
            ?: throw IllegalArgumentException("The point carries no company")
        val color = mapPoint.IconColorParser.resolve(defaultColor)
        // The identifier holds everything that changes the drawn bitmap: selection, name, icon and
        // color. A cache hit therefore returns only an identical pin. The logo is neither drawn
        // nor part of the identifier.
        val identifier = "COMPANY_POINT_${isSelectedPoint}_${mapPoint.name}_${mapPoint.icon}_$color"
        // With no cache, or on a miss, a new view is built and returned. This method does not
        // store it in the cache.
        return cache?.getPointAnnotationView(identifier)
            ?: createBitmap(mapPoint, color).let { pin ->
                object : SbisMapPointAnnotationView {
                    override val reuseIdentifier: String = identifier
                    override val centerOffset: PointF = PointF()
                    override val bitmap: Bitmap = pin
                }
            }
    }

    private fun createBitmap(mapPoint: MapPoint, color: Int): Bitmap {
        val namePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            // Uses scaledDensity so the name follows the user's font scale: 12 sp at 3.0 gives 36
            // px.
            textSize = NAME_TEXT_SIZE_SP * context.resources.displayMetrics.scaledDensity
            this.color = Color.BLACK
        }
        val nameWidth = if (mapPoint.name.isNotEmpty()) {
            // The name's measured width plus a 4 dp gap. With no name this is 0, and the bitmap is
            // just the pin square.
            namePaint.measureText(mapPoint.name).toInt() + (NAME_OFFSET_DP * density).toInt()
        } else {
            0
        }
        val bitmap = Bitmap.createBitmap(pinSize + nameWidth, pinSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val radius = pinSize / 2f
        // A full circle in the ring color, then an inner circle smaller by strokeWidth in the
        // company color, leaves a ring. For example, radius 48 and stroke 6 give an inner radius
        // of 42.
        canvas.drawCircle(radius, radius, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = strokeColor
        })
        canvas.drawCircle(radius, radius, radius - strokeWidth, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
        })
        if (mapPoint.icon.isNotEmpty()) {
            val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                // The glyph size is half the pin diameter, drawn centered on the circle.
                textSize = radius
                textAlign = Paint.Align.CENTER
                this.color = Color.WHITE
            }
            // Ascent is negative, so subtracting half of ascent plus descent puts the glyph's
            // visual middle on the circle's center line.
            val baseline = radius - (iconPaint.descent() + iconPaint.ascent()) / 2
            canvas.drawText(mapPoint.icon, radius, baseline, iconPaint)
        }
        if (nameWidth > 0) {
            val baseline = radius - (namePaint.descent() + namePaint.ascent()) / 2
            // The name starts after the pin and the gap, centered vertically the same way as the
            // icon.
            canvas.drawText(mapPoint.name, pinSize + NAME_OFFSET_DP * density, baseline, namePaint)
        }
        return bitmap
    }

    private companion object {
        const val PIN_SIZE_DP = 32
        const val SELECTED_PIN_SIZE_DP = 40
        const val STROKE_DP = 2
        const val NAME_OFFSET_DP = 4
        const val NAME_TEXT_SIZE_SP = 12
    }
}
