/*
 * Builds an element tree from a sequence of begin and commit calls. Each begun element is attached
 * as a child to the current element, pushed onto a stack and registered by id. The first begun
 * element is never popped by commitElement, so build can take it as the root, which must be a
 * group.
 */
package ru.gardetra.sbis.widget_player.converter.internal

import java.util.LinkedHashMap
import java.util.LinkedList
import ru.gardetra.sbis.widget_player.converter.ElementTree
import ru.gardetra.sbis.widget_player.converter.WidgetID
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Билдер для дерева виджета [ElementTree].
 */
internal class ElementTreeBuilder {

    /**
     * Stack of open elements: the last one is the current element, the first one is the root.
     */
    private val queue = LinkedList<WidgetElement>()

    private val elements = LinkedHashMap<WidgetID, WidgetElement>()

    /** Начать обработку локального элемента. */
    fun beginElement(element: WidgetElement) {
        // If the current element is not a group, the new element is added to the current element's
        // parent instead.
        queue.peekLast()?.apply {
            (this as? GroupWidgetElement ?: parent as? GroupWidgetElement)?.addChild(element)
        }
        queue.add(element)
        elements[element.id] = element
    }

    /** Получить текущий активный элемент. */
    fun <T> element(responder: Class<T>): T? {
        return queue.peekLast()?.let { if (responder.isInstance(it)) responder.cast(it) else null }
    }

    /** Завершить элемент и вернуться на уровень выше. */
    fun commitElement() {
        // The bottom element stays in the stack so that build can return it as the root.
        if (queue.size > 1) {
            queue.pollLast()
        }
    }

    /** Состояние обработки. */
    fun isEmpty() = queue.isEmpty()

    /** Создать дерево. */
    fun build(): ElementTree {
        // pop removes the head, which is the first begun element; an empty stack throws, and a
        // root that is not a GroupWidgetElement fails the cast.
        return ElementTree(
            root = queue.pop() as GroupWidgetElement,
            elements = elements.toMap()
        ).also {
            // Resetting both collections lets the same builder assemble the next tree.
            queue.clear()
            elements.clear()
        }
    }
}
