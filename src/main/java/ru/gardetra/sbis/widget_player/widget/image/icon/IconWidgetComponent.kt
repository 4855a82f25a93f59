/*
 * Registers the icon component.
 */
package ru.gardetra.sbis.widget_player.widget.image.icon

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент иконки.
 */
class IconWidgetComponent : WidgetComponentFactory {
    /**
     * The inflater creates a plain Widget with no controller, so icons have no tap handling. The
     * DEFAULT_VM pool keeps up to 10 free icon widgets, and they live with the host view model.
     */
    override fun WidgetOptions.create(): WidgetComponent<IconElement> = WidgetComponent(
        converter = IconElementFactory(iconOptions),
        inflater = WidgetInflater { context -> Widget(context, IconRenderer(context)) },
        elementCacheKey = ElementCacheKey(IconElement::class.java),
        poolSettings = WidgetPoolSettings.DEFAULT_VM
    )
}
