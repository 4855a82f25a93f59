package ru.gardetra.sbis.widget_player.api

import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Фабрика компонента виджета по настройкам плеера.
 */
interface WidgetComponentFactory {

    /** Создать компонент с настройками [WidgetOptions]. */
    fun WidgetOptions.create(): WidgetComponent<out WidgetElement>
}
