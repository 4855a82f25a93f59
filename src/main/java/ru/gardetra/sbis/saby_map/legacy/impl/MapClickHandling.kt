/*
 * Reports a map tap to the module output, converting the geo point to a contract coordinate;
 * ignored when no output exists.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

internal fun SabyMapApiLegacyImpl.handleMapClick(
    moduleOutput: () -> SbisMapModuleOutput?,
    point: SabyMapGeoPoint,
) {
    moduleOutput.invoke()?.handleMapTap(coordinate = point.toSbisMapCoordinate())
}
