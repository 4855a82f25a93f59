package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для прослушивания изменений состояния карты.
 */
interface MapStatePlugin: SabyMapsPlugin {

    /**
     * Состояние карты.
     */
    val mapState: Flow<MapState>

}
