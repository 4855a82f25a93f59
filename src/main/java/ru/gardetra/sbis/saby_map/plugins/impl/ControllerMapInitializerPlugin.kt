/*
 * Builds the map configuration from the maps utilities service: the Mapbox facade returns the
 * vector tile config as JSON, and its layer's zoom limits are passed through forMap.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.maps_utils.generated.MapsUtilsService
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig
import ru.gardetra.sbis.saby_maps.plugins.AbstractMapInitializerPlugin

class ControllerMapInitializerPlugin: AbstractMapInitializerPlugin() {

    @Throws(SbisException::class)
    override fun provideMapConfig(): SabyMapConfig {
        val mapboxFacade = MapsUtilsService.instance().mapboxFacade()
        val mapBoxLayer = mapboxFacade.getMapboxLayer()
        forMap {
            // Layer zoom limits become the map's minimum and maximum zoom.
            it.sabyMap.setZoomParameters(mapBoxLayer.minZoom.toDouble(), mapBoxLayer.maxZoom.toDouble())
        }
        return SabyMapConfig.FromJson(mapboxFacade.vectorTileMapboxConfig())
    }
}
