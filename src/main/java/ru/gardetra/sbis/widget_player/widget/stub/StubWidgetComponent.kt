/*
 * Builds the widget component for a stub with one fixed case. Its element factory stamps that case
 * onto every StubElement it creates, and its inflater wraps a new StubRenderer in a Widget. The
 * case comes from the constructor, while the render mode comes from the stub options of the
 * WidgetOptions receiver.
 */
package ru.gardetra.sbis.widget_player.widget.stub

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Реализация виджета-объекта заглушки для переданного варианта [stubCase].
 *
 * @param stubCase вариант заглушки
 */
internal class StubWidgetComponent(private val stubCase: StubViewCase) : WidgetComponentFactory {

    override fun WidgetOptions.create(): WidgetComponent<StubElement> {
        val factory = object : WidgetElementFactory<StubElement> {
            // Tag and attributes pass through unchanged and only the resources are taken from the
            // environment; the case ignores the markup.
            override fun create(
                tag: String,
                attributes: WidgetAttributes,
                environment: WidgetEnvironment
            ) = StubElement(
                tag,
                attributes,
                environment.resources,
                stubCase
            )
        }

        val inflater = WidgetInflater {
            // Each inflation builds its own renderer and therefore its own StubView, configured
            // from the receiver's stubOptions.
            Widget(it, StubRenderer(it, stubOptions))
        }

        // The cache key is built from the StubElement class alone, so the stub case plays no part
        // in it.
        return WidgetComponent(factory, inflater, null, ElementCacheKey(StubElement::class.java),
                WidgetPoolSettings.NO_POOL)
    }
}
