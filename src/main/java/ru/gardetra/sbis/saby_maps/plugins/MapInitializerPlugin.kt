package ru.gardetra.sbis.saby_maps.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для установки начальной конфигурации карты.
 */
interface MapInitializerPlugin : SabyMapsPlugin
