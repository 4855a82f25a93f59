/*
 * Builds an ImageElement from raw widget attributes. ImageWidgetAttributes turns those attributes
 * into the preview URL, natural size, size constraint and click action. The options supply the
 * corner radius. The resolved text alignment is stored through the element's styleReducer, and
 * ImageRenderer later maps style.textAlignment to gravity.
 */
package ru.gardetra.sbis.widget_player.widget.image

import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.style.TextAlignment

internal class ImageElementFactory(
    private val options: ImageOptions,
) : WidgetElementFactory<ImageElement> {
    override fun create(
        tag: String,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment,
    ): ImageElement {
        val widgetAttributes = ImageWidgetAttributes(attributes)
        val globalAlignment = TextAlignment.fromAttributes(attributes)
        // With no alignment attribute the image sits at the left, which the renderer maps to
        // unspecified gravity.
        val alignment = globalAlignment ?: TextAlignment.LEFT

        // The context is passed on so that the size constraint can scale sizes by screen density.
        val element = ImageElement(
            tag = tag,
            attributes = attributes,
            resources = environment.resources,
            request = ImageRequest(
                previewUrl = widgetAttributes.getPreviewUrl(environment.context),
                naturalWidth = widgetAttributes.naturalWidth,
                naturalHeight = widgetAttributes.naturalHeight,
                sizeConstraint = widgetAttributes.getSizeConstraint(environment.context),
                roundingParams = ImageRoundingParams(
                    radius = options.borderRadius.getValue(environment.context)
                ),
            ),
            clickAction = widgetAttributes.clickAction
        )
        // The image is aligned by the alignment given in the attributes.
        element.styleReducer = { textAlignment = alignment }
        return element
    }
}
