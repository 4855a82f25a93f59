package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.converter.style.WidgetStyle

/**
 * Ресурсы плеера, общие для всех элементов виджета.
 *
 * @property globalStyle стиль корня документа, от которого наследуются стили элементов.
 */
class WidgetResources(val globalStyle: WidgetStyle)
