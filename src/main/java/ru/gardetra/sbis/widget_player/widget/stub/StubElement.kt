package ru.gardetra.sbis.widget_player.widget.stub

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Элемент-заглушка виджета.
 *
 * @param tag тип тега
 * @param case вариант заглушки
 */
class StubElement(tag: String, attributes: WidgetAttributes, resources: WidgetResources, val case: StubViewCase) :
    WidgetElement(tag, attributes, resources)
