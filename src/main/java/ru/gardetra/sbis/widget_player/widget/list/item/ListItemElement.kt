package ru.gardetra.sbis.widget_player.widget.list.item

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement

/** Элемент блока списка  */
internal class ListItemElement(tag: String, attributes: WidgetAttributes, resources: WidgetResources,
                               /** Признак того, что текст пункта задачи зачеркнут  */
                               val checked: Boolean,
                               /** Признак того, что пункт списка можно свернуть  */
                               val collapsible: Boolean) : GroupWidgetElement(tag, attributes, resources)
