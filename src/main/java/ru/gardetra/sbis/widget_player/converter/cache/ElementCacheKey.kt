package ru.gardetra.sbis.widget_player.converter.cache

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Ключ, по которому плеер повторно использует виджеты элементов одного типа [type].
 */
data class ElementCacheKey(val type: Class<out WidgetElement>)
