/*
 * Registers the spoiler widget. Elements come from SpoilerElement with the environment's
 * resources, and the view is a GroupWidget wrapping a SpoilerRenderer configured with
 * spoilerOptions.
 */
package ru.gardetra.sbis.widget_player.widget.spoiler

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент спойлера.
 */
class SpoilerWidgetComponent : WidgetComponentFactory {
    /**
     * Elements are cached by the SpoilerElement class, and widgets use the DEFAULT_VM pool
     * settings, as the info block does.
     */
    override fun WidgetOptions.create(): WidgetComponent<SpoilerElement> = WidgetComponent(
        converter = { tag, attributes, environment -> SpoilerElement(tag, attributes, environment.resources) },
        inflater = WidgetInflater { context -> GroupWidget(context, SpoilerRenderer(context, spoilerOptions)) },
        elementCacheKey = ElementCacheKey(SpoilerElement::class.java),
        poolSettings = WidgetPoolSettings.DEFAULT_VM
    )
}
