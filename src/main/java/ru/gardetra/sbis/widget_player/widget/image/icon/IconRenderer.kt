/*
 * Shows an IconElement in an ImageView with default widget layout params. Each render recomputes
 * the size from the element's style font size rather than the global one. Height is set to that
 * size and width is scaled by the natural aspect ratio.
 */
package ru.gardetra.sbis.widget_player.widget.image.icon

import com.facebook.drawee.drawable.ScalingUtils
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.image.ImageSizeConstraint
import ru.gardetra.sbis.widget_player.widget.image.ImageView
import kotlin.math.roundToInt

/**
 * Класс, выполняющий загрузку изображения и его отрисовку.
 */
internal class IconRenderer(context: WidgetContext) : WidgetRenderer<IconElement> {
    override val view = ImageView(context).apply {
        setDefaultWidgetLayoutParams()
    }

    override fun render(element: IconElement) {
        val size = element.style.fontSize.getValuePx(view.context)

        // A natural height of zero or less yields a ratio of 0. This avoids dividing by zero and
        // makes the icon fall back to a square.
        val originalRatio = if (element.request.naturalHeight > 0) {
            element.request.naturalWidth.toFloat() / element.request.naturalHeight
        } else {
            0f
        }

        // For example, a natural size of 200x100 with a size of 20 gives 40x20. A ratio of zero or
        // below, including one from a negative width, falls back to a size x size square.
        val iconWidth = if (originalRatio > 0) (size * originalRatio).roundToInt() else size

        // copy keeps the preview URL, natural dimensions and rounding set by the factory and
        // replaces only the size constraint.
        view.imageRequest = element.request.copy(
            sizeConstraint = ImageSizeConstraint.Pixel(
                requestedImageWidth = iconWidth,
                requestedImageHeight = size,
                scaleType = ScalingUtils.ScaleType.CENTER_CROP,
            ),
        )
    }
}
