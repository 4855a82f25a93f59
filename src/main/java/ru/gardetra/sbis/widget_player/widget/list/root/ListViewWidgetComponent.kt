/*
 * Registers the list root as a widget component. ListViewElementFactory, built from the list view
 * options, converts markup into ListViewElement. The inflater builds a GroupWidget around a
 * ListViewRenderer that gets the paragraph options, so list spacing follows paragraph spacing.
 * Elements are cached under their class, with default pool settings.
 */
package ru.gardetra.sbis.widget_player.widget.list.root

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент конвертации+отображения "корня" списка
 */
internal class ListViewWidgetComponent : WidgetComponentFactory {
    /**
     * The return type is narrowed to WidgetComponent<ListViewElement>.
     */
    override fun WidgetOptions.create(): WidgetComponent<ListViewElement> {
        return WidgetComponent(
            converter = ListViewElementFactory(listViewOptions),
            inflater = WidgetInflater { context ->
                GroupWidget(
                    context = context,
                    renderer = ListViewRenderer(context, paragraphOptions)
                )
            },
            null,
            elementCacheKey = ElementCacheKey(ListViewElement::class.java),
            poolSettings = WidgetPoolSettings.DEFAULT_VM
        )
    }
}
