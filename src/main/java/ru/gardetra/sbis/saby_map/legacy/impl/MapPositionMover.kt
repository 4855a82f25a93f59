/*
 * Moves the map camera to a requested position once a plugin manager is given, and picks the
 * plugin by the kind of position: a centre and zoom, a region to fit, or the user's location.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapUserPositionPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

internal class MapPositionMover(private val position: SbisMapPosition, private val impl: SabyMapApiLegacyImpl,
                                private val animated: Boolean) : (SabyMapsPluginManager) -> Unit {
    override fun invoke(pluginManager: SabyMapsPluginManager) {
        when(position) {
            is SbisMapPosition.Point -> {
                // Takes the first camera plugin in the list, and if none is registered the move is
                // skipped without error.
                val cameraPlugin = pluginManager.plugins.find {
                    it is MapCameraPositionPlugin
                } as MapCameraPositionPlugin?
                cameraPlugin?.moveMapTo(with(impl) { position.center.toSabyMapPoint() }, position.zoomLevel.value, animated)
            }
            is SbisMapPosition.MapRegion -> {
                // The region is fitted by passing its north-east and south-west corners as the two
                // points to keep in view.
                val cameraPlugin = pluginManager.plugins.find {
                    it is MapCameraPositionPlugin
                } as MapCameraPositionPlugin?
                cameraPlugin?.fitPointsToView(listOf(with(impl) { position.region.northEast.toSabyMapPoint() }, with(impl) { position.region.southWest.toSabyMapPoint() }), animated)
            }
            is SbisMapPosition.UserLocation -> {
                // Here the move is not animated, because the animated flag is used only in the
                // camera cases.
                pluginManager.plugins.find {
                    it is MapUserPositionPlugin
                }?.let {
                    (it as MapUserPositionPlugin).moveToUserPosition()
                }
            }
        }
    }
}
