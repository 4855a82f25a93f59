package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент виджета: как из узла документа получается элемент ([converter]) и как элемент
 * показывается ([inflater]).
 *
 * @property attributesMapper преобразование атрибутов узла перед созданием элемента, если нужно.
 * @property elementCacheKey ключ повторного использования виджетов компонента.
 * @property poolSettings настройки пула виджетов компонента.
 */
class WidgetComponent<ELEMENT : WidgetElement>(
    val converter: WidgetElementFactory<ELEMENT>,
    val inflater: WidgetInflater,
    val attributesMapper: ((WidgetAttributes) -> WidgetAttributes)? = null,
    val elementCacheKey: ElementCacheKey? = null,
    val poolSettings: WidgetPoolSettings = WidgetPoolSettings.DEFAULT_VM
) {

    /** Создать элемент для узла документа. */
    fun createElement(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): ELEMENT =
        converter.create(tag, attributesMapper?.invoke(attributes) ?: attributes, environment)
}
