/*
 * Draws a view binding into a bitmap after a caller block fills it; the root is measured at its
 * own size and laid out, and any error becomes a failed Result.
 */
package ru.gardetra.sbis.saby_maps.impl.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.viewbinding.ViewBinding

internal fun <V : ViewBinding> createBitmapRenderer(
    viewBindingInflater: () -> V
): (body: V.() -> Unit) -> Result<Bitmap> {
    // Inflated once, so every renderer returned here reuses this binding, and view state set by
    // one body call carries over to the next.
    val viewBinding = viewBindingInflater()
    return { body ->
        renderViewToBitmap(viewBinding, body)
    }
}

internal fun <V : ViewBinding> renderViewToBitmap(
    viewBinding: V,
    body: V.() -> Unit
): Result<Bitmap> =
    runCatching {
        viewBinding.body()
        val root = viewBinding.root
        // UNSPECIFIED lets the root take the natural size of its content.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        root.measure(spec, spec)
        require(root.measuredWidth > 0 && root.measuredHeight > 0) {
            "Measured dimensions are zero (width=${root.measuredWidth}, height=${root.measuredHeight})"
        }
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)

        val bitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)

        bitmap
    }
