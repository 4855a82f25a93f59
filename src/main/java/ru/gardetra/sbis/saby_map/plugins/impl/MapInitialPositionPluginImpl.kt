/*
 * Moves the camera to a fixed point and zoom, given to the constructor, once the map view reports
 * it has finished loading.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapInitialPositionPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest

/**
 * Плагин для позиционирования камеры на карте при первоначальной загрузке.
 */
internal class MapInitialPositionPluginImpl(
    private val initialPosition: SabyMapGeoPoint,
    private val initialZoom: Double
) : BasePlugin(), MapInitialPositionPlugin {

    /**
     * Представить камеру карты в точке initialPosition с зумом [initialZoom]
     */
    private fun moveToInitialPosition(context: SabyMapsViewPluginContext) {
        // The move is not animated, so the map jumps straight to initialPosition at initialZoom on
        // every call, whatever the camera showed before.
        context.sabyMap.updateCamera(
            CameraUpdateRequest.MoveTo(
                point = initialPosition,
                zoom = initialZoom,
                animated = false
            )
        )
    }

    /**
     * @SelfDocumented
     */
    override fun onMapViewDidFinishLoading() {
        // The base class handling runs first; only then is the camera move requested through
        // forMap.
        super<BasePlugin>.onMapViewDidFinishLoading()
        forMap { context ->
            moveToInitialPosition(context)
        }
    }
}
