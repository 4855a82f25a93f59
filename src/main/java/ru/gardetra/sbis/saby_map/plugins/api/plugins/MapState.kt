package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Ordinals follow declaration order, so reordering entries changes any ordinal-based comparison.
 */
enum class MapState {
    CREATED, /// Карта создана
    STARTED, /// Карта запущена
    READY, /// Карта готова к отображению
    FINISHED /// Карта уничтожена
}
