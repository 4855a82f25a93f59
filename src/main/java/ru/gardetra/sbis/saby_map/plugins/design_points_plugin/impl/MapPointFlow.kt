/*
 * Adapts a flow of id-and-point pairs into a flow of just the map points by dropping the first
 * element of each pair.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

/** @SelfDocumented */
class MapPointFlow<T>(private val upstream: Flow<Pair<T, MapPoint>>) : Flow<MapPoint> {

    override suspend fun collect(collector: FlowCollector<MapPoint>) {
        // Every collect wraps the given collector in a new adapter, so this class keeps no state
        // between collections.
        upstream.collect(MapPointFlowCollector(collector))
    }
}
