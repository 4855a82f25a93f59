/*
 * Builds a ListItemElement from tag attributes and gives it a style reducer that depends on
 * whether the item is checked. The "checked" and "collapsible" attributes are read as booleans,
 * and a missing or unreadable value becomes false. The style is read right after the element is
 * built, so each reducer either sets the strike-through look or writes back the values the style
 * held at that moment.
 */
package ru.gardetra.sbis.widget_player.widget.list.item

import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.style.TextDecoration
import ru.gardetra.sbis.widget_player.widget.list.root.ListViewOptions

/** [WidgetElementFactory] для создания [ListItemElement]  */
internal class ListItemElementFactory(private val options: ListViewOptions) : WidgetElementFactory<ListItemElement> {

    override fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): ListItemElement {
        val checked = attributes.getAsBoolean("checked") ?: false
        val collapsible = attributes.getAsBoolean("collapsible")
                ?: false
        return ListItemElement(tag, attributes, environment.resources, checked, collapsible).apply {
            // These values are read once, when the element is built, and the unchecked reducer
            // writes them back unchanged.
            val defaultColor = style.textColor
            val defaultDecoration = style.textDecoration
            if (checked) {
                // A checked item gets the list options' checked text colour and a line-through
                // decoration.
                styleReducer = {
                    textColor = options.checkedTextColor
                    textDecoration = TextDecoration.LINE_THROUGH
                }
            } else {
                styleReducer = {
                    textColor = defaultColor
                    textDecoration = defaultDecoration
                }
            }
        }
    }
}
