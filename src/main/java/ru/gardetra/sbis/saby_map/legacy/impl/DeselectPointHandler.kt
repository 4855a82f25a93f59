/*
 * Forwards a deselection from the map's selectable-point flow to the module output, turning the
 * map point back into the point that the caller first supplied.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger

internal class DeselectPointHandler(private val impl: SabyMapApiLegacyImpl,
                                    private val callback: () -> SbisMapModuleOutput?) :
        suspend (MapPoint?) -> Unit {
    override suspend fun invoke(mapPoint: MapPoint?) {
        sabyMapLogger.i("initSelectablePointsFlows - deselect $mapPoint")
        // A null map point or a null original point returns early, so the output is not notified.
        val point = mapPoint?.let { with(impl) { it.originalPoint } } ?: return
        callback()?.onDeselectPoint(point)
    }
}
