package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин перемещаемого содержимого карты.
 */
interface MapMoveableContentPlugin: SabyMapsPlugin
