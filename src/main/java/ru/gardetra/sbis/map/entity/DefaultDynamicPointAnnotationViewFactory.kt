/*
 * Provides the default look of a dynamic map point: a filled circle whose size is set in dp and
 * converted to pixels for the device.
 */
package ru.gardetra.sbis.map.entity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView

/** Фабрика внешнего вида динамической точки по умолчанию: закрашенный круг. */
class DefaultDynamicPointAnnotationViewFactory(private val context: Context) : PointAnnotationViewFactory {

    /**
     * The cache is looked up by a fixed key rather than by the point, so all points can share one
     * view. When the cache has none, a new view is created with a zero offset and its own bitmap,
     * and that view is not put into the cache here.
     */
    override fun getPointAppearance(point: SbisMapBasePoint, cache: SbisMapAnnotationViewCache?): SbisMapPointAnnotationView =
        cache?.getPointAnnotationView(REUSE_IDENTIFIER) ?: object : SbisMapPointAnnotationView {
            override val reuseIdentifier: String = REUSE_IDENTIFIER
            override val centerOffset: PointF = PointF()
            override val bitmap: Bitmap = createBitmap()
        }

    private fun createBitmap(): Bitmap {
        // Converts dp to pixels, so 24 dp at density 2.0 gives 48 px. The result is raised to at
        // least 1 because Bitmap.createBitmap rejects a size of zero.
        val size = (PIN_SIZE_DP * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { bitmap ->
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor(PIN_COLOR) }
            // The center and the radius are both size / 2, so the circle touches all four edges. A
            // 48 px bitmap gets center (24, 24) and radius 24.
            Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        }
    }

    private companion object {
        const val REUSE_IDENTIFIER = "DEFAULT_DYNAMIC_POINT_IDENTIFIER"
        const val PIN_SIZE_DP = 24
        const val PIN_COLOR = "#2166a6"
    }
}
