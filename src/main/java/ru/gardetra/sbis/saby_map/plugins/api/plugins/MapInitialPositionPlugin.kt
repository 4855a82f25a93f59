package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин установки начального центра экрана карты.
 */
interface MapInitialPositionPlugin: SabyMapsPlugin
