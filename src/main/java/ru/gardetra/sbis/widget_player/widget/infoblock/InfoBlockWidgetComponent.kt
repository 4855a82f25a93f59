/*
 * Registers the info block widget. The converter builds an InfoBlockElement from the tag, the
 * attributes and the environment's resources. The inflater wraps an InfoBlockRenderer, configured
 * with infoBlockOptions, in a GroupWidget.
 */
package ru.gardetra.sbis.widget_player.widget.infoblock

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент информационного блока.
 */
class InfoBlockWidgetComponent : WidgetComponentFactory {
    /**
     * As an extension on WidgetOptions, create reads infoBlockOptions from its receiver. Elements
     * are cached by class, and widgets use the DEFAULT_VM pool settings.
     */
    override fun WidgetOptions.create(): WidgetComponent<InfoBlockElement> = WidgetComponent(
        converter = { tag, attributes, environment -> InfoBlockElement(tag, attributes, environment.resources) },
        inflater = WidgetInflater { context -> GroupWidget(context, InfoBlockRenderer(context, infoBlockOptions)) },
        elementCacheKey = ElementCacheKey(InfoBlockElement::class.java),
        poolSettings = WidgetPoolSettings.DEFAULT_VM
    )
}
