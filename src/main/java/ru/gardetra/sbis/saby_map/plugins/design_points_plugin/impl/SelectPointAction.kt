/*
 * Reads the clustered points plugin's point list once and passes it to SelectPointListAction,
 * which selects the point with this id.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

/** @SelfDocumented */
internal class SelectPointAction(
    private val impl: MapSelectablePointsWithRoutesPluginImpl,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // take(1) ends collection after the first list.
        impl.clusteredPointsPlugin.pointsFlow
            .take(1)
            .collectLatest(SelectPointListAction(id, impl))
    }
}
