/*
 * Forwards the second element of each pair, the map point, to the wrapped collector and drops the
 * first.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

/** @SelfDocumented */
class MapPointFlowCollector<T>(private val collector: FlowCollector<MapPoint>) : FlowCollector<Pair<T, MapPoint>> {
    override suspend fun emit(value: Pair<T, MapPoint>) {
        // Suspends until the downstream collector has taken the point.
        collector.emit(value.second)
    }
}
