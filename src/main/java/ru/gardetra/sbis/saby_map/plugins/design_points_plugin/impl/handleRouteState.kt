/*
 * Reacts to routing states: a route request removes the point under infoId and enables routing,
 * while an empty created route or an uncancelled finished route shows a hint under infoId.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteState

internal suspend fun MapSelectablePointsWithRoutesPluginImpl.handleRouteState(state: SabyMapRouteState) {
    when (state) {
        is SabyMapRouteState.Requested -> {
            pointsPlugin.deletePoint(infoId)
            routingPlugin.enable(true)
        }
        is SabyMapRouteState.Created -> when (state.route) {
            is SabyMapRoute.Route -> Unit
            is SabyMapRoute.Empty -> showRouteHint(infoId, state.route)
        }
        is SabyMapRouteState.Finished -> {
            // A cancelled route shows no hint, and a created non-empty route shows none until it
            // finishes.
            if (!state.isCancelled) showRouteHint(infoId, state.route)
        }
        // Navigation in progress changes nothing here.
        is SabyMapRouteState.Started, is SabyMapRouteState.InProgress -> Unit
    }
}
