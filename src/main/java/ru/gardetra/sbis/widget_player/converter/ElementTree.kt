package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Дерево элементов виджета, которое показывает плеер.
 *
 * @property root корневой элемент (фрейм).
 * @property elements все элементы дерева по идентификаторам, в порядке документа.
 */
class ElementTree(
    val root: GroupWidgetElement,
    val elements: Map<WidgetID, WidgetElement>
)
