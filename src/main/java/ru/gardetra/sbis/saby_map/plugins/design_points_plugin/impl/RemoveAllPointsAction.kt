/*
 * Deletes from the clustered points plugin, one by one, each point whose id is a key of the
 * plugin's pointsConfig map.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.CoroutineScope

/** @SelfDocumented */
internal class RemoveAllPointsAction(private val impl: MapSelectablePointsWithRoutesPluginImpl) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        impl.pointsConfig.keys.forEach {
            impl.clusteredPointsPlugin.deletePoint(it)
        }
    }
}
