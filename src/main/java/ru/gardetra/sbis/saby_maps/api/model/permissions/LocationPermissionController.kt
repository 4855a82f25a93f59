package ru.gardetra.sbis.saby_maps.api.model.permissions

import kotlinx.coroutines.flow.Flow

/**
 * Контроллер проверки разрешения на доступ к геолокации.
 * */
interface LocationPermissionController {

    /**
     * Поток, срабатывающий при изменении состояния разрешения
     * [LocationPermissionState].
     * */
    val state: Flow<LocationPermissionState>

    /**
     * Запрос на предоставление доступа к геолокации.
     * Состояние [LocationPermissionState] обновится потоком [state].
     * */
    fun request()
}
