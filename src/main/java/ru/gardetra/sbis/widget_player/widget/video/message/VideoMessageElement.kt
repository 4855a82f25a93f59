package ru.gardetra.sbis.widget_player.widget.video.message

import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Элемент виджета видеосообщения с данными для отображения.
 */
class VideoMessageElement(
        tag: String,
        attributes: WidgetAttributes,
        resources: WidgetResources,
        val data: VideoMessageViewData
) : WidgetElement(tag, attributes, resources)
