/*
 * Finds the first point in a list whose id matches and emits it to the plugin's selected-point
 * flow.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

/** @SelfDocumented */
internal class SelectPointListAction(private val id: String, private val impl: MapSelectablePointsWithRoutesPluginImpl) : suspend (List<MapPoint>) -> Unit {

    override suspend fun invoke(points: List<MapPoint>) {
        // If no point matches, nothing is emitted.
        points.find { it.id == id }?.let {
            impl.selectedPointFlow.emit(it)
        }
    }
}
