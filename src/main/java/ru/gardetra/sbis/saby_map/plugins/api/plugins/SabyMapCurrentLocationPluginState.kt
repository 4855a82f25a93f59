package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Состояние доступа к получению координат текущей геолокации.
 */
enum class SabyMapCurrentLocationPluginState {
    /**
     * UNKNOWN stands apart from both availability results until one is reported.
     */
    UNKNOWN, /// Состояние не определено.
    LOCATION_AVAILABLE, /// Состояние доступности текущей локации.
    LOCATION_UNAVAILABLE /// Текущая позиция недоступна.
}
