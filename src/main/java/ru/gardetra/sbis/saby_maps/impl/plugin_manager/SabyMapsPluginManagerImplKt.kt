package ru.gardetra.sbis.saby_maps.impl.plugin_manager

import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Найти API [T] в списке зарегистрированных плагинов.
 * @return объект, реализующий интерфейс [T], или null, если не найден.
 */
internal inline fun <reified T : SabyMapsPlugin> SabyMapsPluginManager.findApi(): T? {
    // Stops at the first match; with several implementations of T, the first in iteration order
    // wins.
    return plugins.asSequence().filterIsInstance<T>().firstOrNull()
}

/**
 * Выполнить [body] для первого зарегистрированного плагина, реализующего данный интерфейс [T].
 */
internal inline fun <reified T : SabyMapsPlugin> SabyMapsPluginManager.forApi(body: (T) -> Unit) {
    // Does nothing when no plugin matches.
    findApi<T>()?.let(body)
}
