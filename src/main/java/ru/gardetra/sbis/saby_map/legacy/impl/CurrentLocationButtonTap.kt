/*
 * Passes a current-location button tap straight to the module output, if one is available.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.contract.SbisMapModuleOutput

internal fun handleCurrentLocationButtonTap(moduleOutput: () -> SbisMapModuleOutput?) {
    moduleOutput.invoke()?.handleCurrentLocationButtonTap()
}
