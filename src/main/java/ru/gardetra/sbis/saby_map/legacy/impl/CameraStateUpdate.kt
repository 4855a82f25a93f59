/*
 * Stores each new camera state on the API object and forwards it to the module output as a
 * position change, translating the camera move reason into the map contract's reason.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.saby_maps.api.model.map.CameraMoveReason
import ru.gardetra.sbis.saby_maps.api.model.map.CameraStateType
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState

internal fun SabyMapApiLegacyImpl.applyCameraState(
    moduleOutput: () -> SbisMapModuleOutput?,
    state: SabyMapCameraState
) {
    cameraState = state
    // If the output supplier returns null, only the stored state changes; the move counts as
    // finished only when the camera is idle.
    moduleOutput.invoke()?.onMapPositionChanged(
        isFinished = state.stateType == CameraStateType.IDLE,
        reason = when (state.moveReason) {
            CameraMoveReason.UNKNOWN -> SbisMapPositionChangeReason.UNDEFINED
            CameraMoveReason.REASON_API_GESTURE -> SbisMapPositionChangeReason.PAN
            CameraMoveReason.REASON_DEVELOPER_ANIMATION -> SbisMapPositionChangeReason.PROGRAMMATIC
            CameraMoveReason.REASON_API_ANIMATION -> SbisMapPositionChangeReason.ZOOM
        },
    )
}
