package ru.gardetra.sbis.saby_maps.api.model.map

enum class CameraMoveReason {
    /**
     * Declared first, so its ordinal is 0; reordering changes any stored ordinals.
     */
    UNKNOWN,
    REASON_API_GESTURE,//either by zoom in/out buttons or gesture
    REASON_DEVELOPER_ANIMATION,//move by self
    REASON_API_ANIMATION,//move camera by api call
}
