/*
 * Declares the camera contract for a map. It exposes zoom bounds and a flow of camera states, and
 * takes calls that move the camera, change zoom limits and set insets.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import kotlinx.coroutines.flow.Flow

interface SabyMapCameraApi {
    val minZoomLevel: Double
    val maxZoomLevel: Double
    val cameraState: Flow<SabyMapCameraState>

    fun updateCamera(request: CameraUpdateRequest)

    fun setMinZoom(minZoom: Double?)

    fun setMaxZoom(maxZoom: Double?)

    fun setZoomParameters(minZoom: Double? = null, maxZoom: Double? = null)

    /**
     * Every inset defaults to null, so callers can name only the sides they pass.
     */
    fun updateVisibleInsets(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    )
}
