/*
 * Builds the image widget component. A converter made from the receiver's imageOptions turns tags
 * into ImageElement. An inflater builds each Widget from an ImageRenderer and an
 * ImageWidgetController. Inflated widgets are pooled with a capacity of 25, tied to the host
 * ViewModel lifecycle.
 */
package ru.gardetra.sbis.widget_player.widget.image

import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolLifecycle
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент, реализующий фабрику [WidgetComponent] для виджетов со статическими изображениями.
 *
 * @property viewerSliderIntentFactory фабрика для получения интентов для открытия слайдера в Viewer.
 *
 * @see WidgetComponent
 * @see ImageWidgetController
 */
class ImageWidgetComponent(
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory?,
) : WidgetComponentFactory {
    /**
     * Declared as an extension on WidgetOptions so that imageOptions and decoratedLinkOptions
     * resolve against the receiver. The optional slider intent factory is passed to the controller
     * as is, including when it is null.
     */
    override fun WidgetOptions.create(): WidgetComponent<ImageElement> {
        return WidgetComponent(
            converter = ImageElementFactory(imageOptions),
            inflater = WidgetInflater { context ->
                val renderer = ImageRenderer(context, imageOptions)
                // A single renderer instance is created per inflation and given to both the Widget
                // and the controller lambda, so the controller works on the same view that the
                // widget displays.
                Widget(context, renderer) {
                    ImageWidgetController(
                        context = context,
                        viewerSliderIntentFactory = viewerSliderIntentFactory,
                        linkOpener = decoratedLinkOptions.linkOpener,
                        renderer = renderer,
                    )
                }
            },
            poolSettings = WidgetPoolSettings(capacity = 25, WidgetPoolLifecycle.HOST_VIEWMODEL),
        )
    }
}
