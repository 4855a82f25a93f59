package ru.gardetra.sbis.location_permission_request.impl

/**
 * Класс состояния запросов Foreground/Background разрешений геолокации.
 */
internal interface PermissionStateHolder {
    /** Состояние запросов Foreground/Background разрешений геолокации. */
    val state: PermissionState
    /**
     * Выполнение [Action] по смене [Стейтов][RequestState].
     * @param action [Action]
     */
    fun doAction(action: Action)

    /**
     * Callback на изменение состояния.
     */
    var onStateChange: (PermissionState) -> Unit
}
