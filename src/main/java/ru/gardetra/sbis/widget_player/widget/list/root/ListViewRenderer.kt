/*
 * Hands rendering of ListViewElement over to ListViewLayout. The layout is created once with
 * paragraph-style top and bottom margins. Each render applies the element's indent margin, then
 * passes the list config and the numbering properties to ListViewLayout.configure.
 */
package ru.gardetra.sbis.widget_player.widget.list.root

import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.applyWidgetIndentMargin
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.list.item.ListItemElement
import ru.gardetra.sbis.widget_player.widget.paragraph.ParagraphOptions

/**
 * Рендер [ListViewElement] заглушка. "Настоящим" рендером списка является [ListViewLayout].
 */
internal class ListViewRenderer(
    context: WidgetContext,
    paragraphOptions: ParagraphOptions
) : GroupWidgetRenderer<ListViewElement> {

    override val view: ListViewLayout = ListViewLayout(context).also {
        // Добавляем отступы сверху и снизу
        val verticalMarginPx = paragraphOptions.verticalMargin.getValuePx(context)
        it.setDefaultWidgetLayoutParams().apply {
            topMargin = verticalMarginPx
            bottomMargin = verticalMarginPx
        }
    }

    override fun render(element: ListViewElement) {
        // применяем отступ контента из настроек
        view.applyWidgetIndentMargin(element)
        // Each child gets one flag. A ListItemElement uses its checked value, and any other child
        // counts as visible. For example, children [item checked=false, item checked=true,
        // non-item] give [false, true, true].
        val visible = Array(element.children.size) { (element.children[it] as? ListItemElement)?.checked ?: true }
        // visibleCount is the number of true flags, 2 in that example, and it goes with the level
        // and start index.
        val listProps = ListIndexProperties(
            level = element.level,
            firstIndex = element.startIndex,
            visible = visible,
            visibleCount = visible.count { it }
        )
        view.configure(properties = element.config, listProps)
    }
}
