/*
 * Collects the single-route plugin's route states for as long as the calling coroutine runs, and
 * hands each one to RouteStateHandler. Because it uses collectLatest, handling of a state is
 * cancelled when a newer one arrives.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin

internal class RouteStateCollector(
    private val forApi: SabyMapSingleRoutePlugin,
    private val callback: () -> SbisMapModuleOutput?,
    private val impl: SabyMapApiLegacyImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        forApi.routeState.collectLatest(RouteStateHandler(callback, impl))
    }
}
