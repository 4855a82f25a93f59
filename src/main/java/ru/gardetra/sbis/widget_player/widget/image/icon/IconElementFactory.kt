/*
 * Converts an icon tag into an IconElement whose ImageRequest is sized from the global font size.
 * The preview URL is requested at 1.5 times that size. The pixel constraint asks for a square of
 * the font size itself, center-cropped, with corners rounded by the options' border radius.
 * IconRenderer later replaces this constraint with one based on the element's own style and
 * natural aspect ratio.
 */
package ru.gardetra.sbis.widget_player.widget.image.icon

import com.facebook.drawee.drawable.ScalingUtils
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.widget.image.ImageRequest
import ru.gardetra.sbis.widget_player.widget.image.ImageRoundingParams
import ru.gardetra.sbis.widget_player.widget.image.ImageSizeConstraint
import ru.gardetra.sbis.widget_player.widget.image.ImageWidgetAttributes

/**
 * Фабрика, создающая элементы с иконкой.
 */
internal class IconElementFactory(private val options: IconOptions) : WidgetElementFactory<IconElement> {
    /**
     * The with block exposes getPreviewUrl, naturalWidth and naturalHeight, all read from the same
     * raw attributes that are also stored unwrapped on the element.
     */
    override fun create(
        tag: String,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment,
    ): IconElement = with(ImageWidgetAttributes(attributes)) {
        // The font size is given in pixels. For example, 16 px gives a preview request of (16 *
        // 1.5).toInt() = 24 px. Because toInt truncates, 15 px gives 22 rather than 23.
        val size = environment.resources.globalStyle.fontSize.getValuePx(environment.context)
        IconElement(
            tag = tag,
            attributes = attributes,
            resources = environment.resources,
            request = ImageRequest(
                previewUrl = getPreviewUrl(
                    context = environment.context,
                    size = (size * SCALE_COEF).toInt(),
                ),
                naturalWidth = naturalWidth,
                naturalHeight = naturalHeight,
                sizeConstraint = ImageSizeConstraint.Pixel(
                    requestedImageWidth = size,
                    requestedImageHeight = size,
                    scaleType = ScalingUtils.ScaleType.CENTER_CROP,
                ),
                roundingParams = ImageRoundingParams(
                    radius = options.borderRadius.getValue(environment.context),
                ),
            ),
        )
    }

    private companion object {
        /**
         * Этот коэффициент используется, чтобы рассчитать желаемый размер изображения относительно размера шрифта.
         */
        const val SCALE_COEF = 1.5
    }
}
