/*
 * Registers list item content as a widget component. The converter builds a ListItemContentElement
 * from the tag, the attributes and the environment's resources. The inflater wraps an inline
 * layout view in a GroupWidget. The view takes its minimum height and equal top and bottom margins
 * from the paragraph options of the WidgetOptions receiver, so item content is spaced like a
 * paragraph. Elements are cached under their class, and widgets use the default pool settings.
 */
package ru.gardetra.sbis.widget_player.widget.list.item.content

import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.inline.InlineLayoutCompatFactory
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.layout.widget.viewGroupRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Компонент конвертации+отображения "контента" элемента списка
 */
internal class ListItemContentWidgetComponent : WidgetComponentFactory {
    override fun WidgetOptions.create(): WidgetComponent<out WidgetElement> {
        return WidgetComponent(
            converter = WidgetElementFactory { tag, attributes, environment ->
                ListItemContentElement(tag, attributes, environment.resources)
            },
            inflater = WidgetInflater { context ->
                GroupWidget(
                    context = context,
                    renderer = viewGroupRenderer {
                        val view = InlineLayoutCompatFactory.create(context)
                        // Добавляем отступы сверху и снизу
                        val verticalMarginPx = paragraphOptions.verticalMargin.getValuePx(view.context)
                        view.minimumHeight = paragraphOptions.minHeight.getValuePx(view.context)
                        // The layout params returned by setDefaultWidgetLayoutParams are changed
                        // in place, with the same pixel value on both sides.
                        view.setDefaultWidgetLayoutParams().apply {
                            topMargin = verticalMarginPx
                            bottomMargin = verticalMarginPx
                        }
                        // The lambda's last expression is the view the renderer uses.
                        view
                    },
                )
            },
            null,
            elementCacheKey = ElementCacheKey(ListItemContentElement::class.java),
            poolSettings = WidgetPoolSettings.DEFAULT_VM
        )
    }
}
