package ru.gardetra.sbis.widget_player.layout.widget

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Отрисовщик элемента виджета в своём [view].
 */
interface WidgetRenderer<ELEMENT : WidgetElement> {

    /** View виджета. */
    val view: View

    /** Показать данные элемента [element]. */
    fun render(element: ELEMENT)
}

/**
 * Отрисовщик элемента с дочерними элементами: их view добавляются в [childrenContainer].
 */
interface GroupWidgetRenderer<ELEMENT : GroupWidgetElement> : WidgetRenderer<ELEMENT> {

    override val view: ViewGroup

    /** Контейнер для view дочерних элементов. */
    val childrenContainer: ViewGroup
        get() = view
}

/**
 * Отрисовщик элемента, который сам раскладывает view элементов своего поддерева (например, таблица).
 */
interface TreeWidgetRenderer<ELEMENT : WidgetElement> : WidgetRenderer<ELEMENT> {

    /** Добавить view [child] дочернего элемента элемента [parent] из поддерева. */
    fun addChild(parent: GroupWidgetElement, child: View)
}
