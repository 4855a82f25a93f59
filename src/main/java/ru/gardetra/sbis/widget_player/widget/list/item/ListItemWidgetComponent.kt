/*
 * Registers list-item handling with the widget pipeline. It combines an element factory built from
 * the list view options with an inflater whose GroupWidget draws through a ListItemWidgetRenderer
 * using the paragraph options. It adds a cache key based on the element class and the default pool
 * settings.
 */
package ru.gardetra.sbis.widget_player.widget.list.item

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/** Обработчик [виджетов списка][ListItemElement]  */
internal class ListItemWidgetComponent : WidgetComponentFactory {

    override fun WidgetOptions.create(): WidgetComponent<ListItemElement> {
        val factory = ListItemElementFactory(listViewOptions)
        val inflater = WidgetInflater { context ->
            GroupWidget(context, ListItemWidgetRenderer(context, paragraphOptions))
        }
        val cacheKey = ElementCacheKey(ListItemElement::class.java)
        return WidgetComponent(factory, inflater, null, cacheKey, WidgetPoolSettings.DEFAULT_VM)
    }
}
