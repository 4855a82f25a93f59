/*
 * Asks for location permission when the current-location plugin reports LOCATION_UNAVAILABLE and
 * ignores every other state.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPluginState
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/** @SelfDocumented */
class StartRouteLocationAction(private val context: SabyMapsViewPluginContext) : suspend (SabyMapCurrentLocationPluginState) -> Unit {

    override suspend fun invoke(state: SabyMapCurrentLocationPluginState) {
        if (state == SabyMapCurrentLocationPluginState.LOCATION_UNAVAILABLE) {
            // The request is made again each time the action receives that state.
            context.locationPermissionController.request()
        }
    }
}
