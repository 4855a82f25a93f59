/*
 * Gives list item content a look that depends on its list item ancestor. When the element is
 * attached to the hierarchy, it looks up the nearest ListItemElement. If that item is collapsible,
 * it sets a style reducer for link-colored text with a dashed underline; otherwise it clears the
 * reducer.
 */
package ru.gardetra.sbis.widget_player.widget.list.item.content

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.converter.element.findParentAs
import ru.gardetra.sbis.widget_player.converter.style.TextDecoration
import ru.gardetra.sbis.widget_player.widget.list.item.ListItemElement

/**
 * Элемент содержимого пункта списка.
 */
internal class ListItemContentElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : GroupWidgetElement(tag, attributes, resources) {

    override fun onAttachedToHierarchy(parent: WidgetElement) {
        super.onAttachedToHierarchy(parent)
        val listItemParent = findParentAs(ListItemElement::class, null)
        // A missing ListItemElement ancestor yields null, which fails the `== true` check and
        // counts as not collapsible.
        if (listItemParent?.collapsible == true) {
            // Содержимое сворачиваемого пункта оформляется как ссылка с пунктирным подчёркиванием
            val linkColor = style.linkTextColor
            // The link color is read once, at attach time, and the reducer lambda captures that
            // value.
            styleReducer = {
                textColor = linkColor
                textDecoration = TextDecoration.UNDERLINE_DASHED
            }
        } else {
            // The reducer is reset on every attachment so that one set under an earlier
            // collapsible parent does not carry over.
            styleReducer = null
        }
    }
}
