/*
 * Creates one ListItemView per renderer with default widget layout params and the paragraph
 * vertical margin above and below. The top margin is also taken into the view's scroll rectangle.
 * render only passes the element's collapsible flag to the view.
 */
package ru.gardetra.sbis.widget_player.widget.list.item

import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.paragraph.ParagraphOptions

/** Render [ListItemElement] (позиции списка)  */
internal class ListItemWidgetRenderer(context: WidgetContext, paragraphOptions: ParagraphOptions) : GroupWidgetRenderer<ListItemElement> {

    override val view: ListItemView = ListItemView(context).also { view ->
        paragraphOptions.verticalMargin.getValuePx(context).also { margin ->
            view.setDefaultWidgetLayoutParams().apply {
                topMargin = margin
                bottomMargin = margin
            }
        }
    }

    override fun render(element: ListItemElement) {
        // The setter ignores a repeated value, so rendering again with the same flag keeps the
        // current expanded state.
        view.isCollapsible = element.collapsible
    }
}
