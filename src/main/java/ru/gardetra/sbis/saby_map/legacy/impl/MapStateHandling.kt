/*
 * Notifies the module output that the map is ready; every other map state is ignored.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapState

internal fun handleMapState(moduleOutput: () -> SbisMapModuleOutput?, mapState: MapState) {
    if (mapState == MapState.READY) {
        moduleOutput.invoke()?.onMapReady()
    }
}
