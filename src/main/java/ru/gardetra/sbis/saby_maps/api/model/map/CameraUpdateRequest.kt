/*
 * Closed set of camera commands: each subtype carries its own parameters plus the shared animated
 * flag, so a handler can cover every case in an exhaustive when.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

sealed class CameraUpdateRequest(open val animated: Boolean) {
    data class ZoomPlus(override val animated: Boolean) : CameraUpdateRequest(animated)
    data class ZoomMinus(override val animated: Boolean) : CameraUpdateRequest(animated)
    data class SetBearing(val bearing: Double, override val animated: Boolean): CameraUpdateRequest(animated)
    data class FitWithPoints(val points: List<SabyMapGeoPoint>, override val animated: Boolean) : CameraUpdateRequest(animated)
    /**
     * zoom defaults to null, so callers may move the camera without naming a zoom level.
     */
    data class MoveTo(val point: SabyMapGeoPoint, val zoom: Double? = null, override val animated: Boolean) : CameraUpdateRequest(animated)
}
