/*
 * Forwards a selection from the map's selectable-point flow to the module output's select
 * callback, and maps the map point back to the caller's original point.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger

internal class SelectPointHandler(private val impl: SabyMapApiLegacyImpl,
                                  private val callback: () -> SbisMapModuleOutput?) :
        suspend (MapPoint?) -> Unit {
    override suspend fun invoke(mapPoint: MapPoint?) {
        sabyMapLogger.i("initSelectablePointsFlows - select $mapPoint")
        // Returns early without notifying when the point or its original is null, and a null
        // output also skips the call.
        val point = mapPoint?.let { with(impl) { it.originalPoint } } ?: return
        callback()?.onSelectPoint(point)
    }
}
