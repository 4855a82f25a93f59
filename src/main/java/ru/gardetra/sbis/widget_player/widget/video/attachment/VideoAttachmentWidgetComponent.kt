/*
 * Assembles the video attachment widget. A converter built from the preview URL factory turns
 * markup into VideoAttachmentElement. Each inflated widget pairs a VideoAttachmentRenderer,
 * configured with the video attachment and image options, with a VideoAttachmentController that
 * also receives the viewer slider intent factory. Elements are cached by their type, and widgets
 * are not pooled.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import ru.gardetra.sbis.disk.decl.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент виджета для отображения видео-вложения.
 */
class VideoAttachmentWidgetComponent(
        private val previewUrlFactory: AttachmentPreviewUrlFactory,
        private val viewerSliderIntentFactory: ViewerSliderIntentFactory
) : WidgetComponentFactory {

    /**
     * Declared as an extension of WidgetOptions, so videoAttachmentOptions and imageOptions inside
     * the inflater are read from the receiver options.
     */
    override fun WidgetOptions.create(): WidgetComponent<VideoAttachmentElement> = WidgetComponent(
            converter = VideoAttachmentElementFactory(previewUrlFactory),
            inflater = WidgetInflater { context ->
                val renderer = VideoAttachmentRenderer(
                        context,
                        videoAttachmentOptions,
                        imageOptions
                )
                // The controller is given as a lambda that captures the renderer built just above,
                // so the controller and the widget work with the same renderer instance.
                Widget(
                        context = context,
                        renderer = renderer,
                        controllerCreator = { VideoAttachmentController(context, renderer, viewerSliderIntentFactory) }
                )
            },
            elementCacheKey = ElementCacheKey(type = VideoAttachmentElement::class.java),
            poolSettings = WidgetPoolSettings.NO_POOL
    )
}
