/*
 * Converts a widget markup element into a VideoMessageElement. Every attribute is copied into a
 * JSON context. The "url" attribute and a location id are combined into a video MediaSource. The
 * view data factory then builds VideoMessageViewData from the source, the context and the
 * "recognizedText" attribute.
 */
package ru.gardetra.sbis.widget_player.widget.video.message

import org.json.JSONObject
import java.util.UUID

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.resource.sbisDiskValue
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsUri

/**
 * Фабрика для создания [VideoMessageElement].
 *
 */
internal class VideoMessageElementFactory(
        private val viewDataFactory: VideoMessageViewDataFactory
) : WidgetElementFactory<VideoMessageElement> {

    override fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): VideoMessageElement {
        val context = JSONObject()

        // The context mirrors the full attribute set key by key, and it is handed to the view data
        // factory together with the typed source.
        attributes.keySet().forEach { context.put(it, attributes[it]) }

        val url = attributes.getAsUri("url")

        // При отсутствии ресурса используется случайный UUID
        val locationId = attributes.resource?.sbisDiskValue() ?: UUID.randomUUID()

        // The same locationId goes into both the UriData and the VideoSource, so even a random id
        // stays consistent within one element, though it differs on each call to create.
        val viewData = viewDataFactory.createVideoMessageViewData(
                source = MediaSource.VideoSource(
                        url = SourceData.UriData(url = url, locationId = locationId),
                        locationId = locationId
                ),
                context = context,
                markup = attributes["recognizedText"]
        )

        // The element keeps the original attributes and the environment's resources next to the
        // prepared view data.
        return VideoMessageElement(
                tag = tag,
                attributes = attributes,
                resources = environment.resources,
                data = viewData
        )
    }
}
