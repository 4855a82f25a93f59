package ru.gardetra.sbis.saby_maps.api.model.permissions

/**
 * Состояние доступа к геолокации.
 * */
enum class LocationPermissionState {
    /** Разрешение на определение местоположения предоставлено. */
    GRANTED,

    /** Отсутствует или не предоставлено разрешение на определение местоположения. */
    NOT_GRANTED
}
