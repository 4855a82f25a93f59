/*
 * Redraws one point in the style configured for a given state. It looks up the point's config
 * selector by id and picks that state's design config, or the selector's default when the state
 * has none. It then renders a pin config and updates the clustered point at its unchanged geo
 * position.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/** @SelfDocumented */
internal class SetPointStateAction(
    private val impl: MapSelectablePointsWithRoutesPluginImpl,
    private val mapPoint: MapPoint,
    private val state: MapDesignPointState,
    private val context: SabyMapsViewPluginContext
) : suspend (CoroutineScope) -> Unit {

    /**
     * An id missing from pointsConfig leaves the point unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (impl.pointsConfig[mapPoint.id] as MapDesignPointConfigSelector?)?.let { config ->
            val stateConfig = (config.states[state] ?: config.default)
            val pinConfig = impl.pinRender.createPointConfig(context, stateConfig)
            impl.clusteredPointsPlugin.updatePoint(mapPoint.id, mapPoint.geoPoint, pinConfig)
        }
    }
}
