/*
 * Wires the video message widget. VideoMessageElementFactory converts markup using the injected
 * view data factory. Each inflated Widget gets a VideoMessageRenderer configured with
 * videoMessageOptions from the receiving WidgetOptions and no controller. Elements are cached by
 * their type, and widgets are not pooled.
 */
package ru.gardetra.sbis.widget_player.widget.video.message

import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент видео виджета.
 *
 */
class VideoMessageWidgetComponent(
        private val viewDataFactory: VideoMessageViewDataFactory
) : WidgetComponentFactory {

    override fun WidgetOptions.create(): WidgetComponent<VideoMessageElement> = WidgetComponent(
            converter = VideoMessageElementFactory(viewDataFactory = viewDataFactory),
            inflater = WidgetInflater { context ->
                Widget(context = context, renderer = VideoMessageRenderer(context, videoMessageOptions))
            },
            elementCacheKey = ElementCacheKey(type = VideoMessageElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
    )
}
