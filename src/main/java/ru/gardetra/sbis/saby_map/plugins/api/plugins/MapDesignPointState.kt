package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Тип состояния, описанного в [MapDesignPointConfig].
 */
enum class MapDesignPointState {

    /**
     * Обычное состояние.
     */
    DEFAULT,

    /**
     * Состояние "Выбрано".
     */
    SELECTED,
}
