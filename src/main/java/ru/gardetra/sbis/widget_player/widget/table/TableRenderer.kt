/*
 * Renders a table element into one TableView built with the table options and the widget's default
 * layout params. render pushes the element's view data into the view, and addChild places each
 * child view into the container of the cell it belongs to, found by cell id.
 */
package ru.gardetra.sbis.widget_player.widget.table

import android.view.View
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.TreeWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.table.model.TableCellElement

/**
 * Реализация [TreeWidgetRenderer] для [TableElement].
 */
internal class TableRenderer(
    context: WidgetContext,
    options: TableOptions
) : TreeWidgetRenderer<TableElement> {

    override val view = TableView(context, options).apply {
        setDefaultWidgetLayoutParams().apply {
            // The vertical margins from the options are converted to pixels with the widget
            // context.
            topMargin = options.marginTop.getValuePx(context)
            bottomMargin = options.marginBottom.getValuePx(context)
        }
    }

    override fun addChild(parent: GroupWidgetElement, child: View) {
        when (parent) {
            is TableCellElement -> {
                // Children of any parent other than a TableCellElement are ignored, and a child is
                // not added if no container matches the cell id.
                view.findCellContainer(parent.id)?.addView(child)
            }
        }
    }

    override fun render(element: TableElement) {
        view.setViewData(element.viewData)
    }
}
