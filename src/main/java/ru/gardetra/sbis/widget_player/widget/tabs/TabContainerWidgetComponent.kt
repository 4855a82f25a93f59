/*
 * Registers the tab container widget. A TabContainerElementFactory is the converter, and the view
 * is a GroupWidget wrapping a TabContainerRenderer configured with tabOptions.
 */
package ru.gardetra.sbis.widget_player.widget.tabs

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент контейнера вкладок.
 */
class TabContainerWidgetComponent : WidgetComponentFactory {
    /**
     * Elements are cached by the TabContainerElement class. With NO_POOL, each tab container gets
     * a newly inflated view.
     */
    override fun WidgetOptions.create(): WidgetComponent<TabContainerElement> = WidgetComponent(
        converter = TabContainerElementFactory(),
        inflater = WidgetInflater { context -> GroupWidget(context, TabContainerRenderer(context, tabOptions)) },
        elementCacheKey = ElementCacheKey(TabContainerElement::class.java),
        poolSettings = WidgetPoolSettings.NO_POOL
    )
}
