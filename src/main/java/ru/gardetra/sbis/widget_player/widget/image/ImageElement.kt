/*
 * Image node in the converted widget tree, carrying the load request built by the factory and the
 * action to run when the image is tapped.
 */
package ru.gardetra.sbis.widget_player.widget.image

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

class ImageElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    val request: ImageRequest,
    val clickAction: ImageClickAction,
) : WidgetElement(
    tag = tag,
    attributes = attributes,
    resources = resources
) {

    val previewUrl: String? = request.previewUrl
}
