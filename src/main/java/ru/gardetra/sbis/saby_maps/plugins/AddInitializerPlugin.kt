package ru.gardetra.sbis.saby_maps.plugins

import ru.gardetra.sbis.saby_maps.SabyMapPlugin
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Добавляет стандартный плагин-инициализатор к списку плагинов [plugins], если он отсутствует.
 * При этом будет использована фича [MapInitializerPluginFeature], если она доступна, либо плагин по умолчанию,
 * созданный [createPluginDefault].
 */
internal fun addInitializerPlugin(
    plugins: List<SabyMapsPlugin>,
    createPluginDefault: () -> MapInitializerPlugin
): List<SabyMapsPlugin> =
    if (plugins.none { it is MapInitializerPlugin }) {
        (SabyMapPlugin.mapInitializerPluginProvider?.get()?.create() ?: listOf(createPluginDefault())) + plugins
    } else {
        // An initializer the caller already supplied is kept, and nothing is added.
        plugins
    }
