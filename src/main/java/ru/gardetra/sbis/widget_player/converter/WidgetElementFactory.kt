package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Фабрика элементов виджета по тегу и атрибутам узла документа.
 */
fun interface WidgetElementFactory<ELEMENT : WidgetElement> {

    /** Создать элемент для узла с тегом [tag] и атрибутами [attributes]. */
    fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): ELEMENT
}
