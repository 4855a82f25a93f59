package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Состояния точки дизайна.
 *
 * @property default дефолтная конфигурация точки.
 * @property states  конфигурации точки по состояниям.
 */
data class MapDesignPointConfigSelector(
    val default: MapDesignPointConfig,

    val states: Map<MapDesignPointState, MapDesignPointConfig>
) {

    /**
     * @param defaultConfig дефолтная конфигурация точки.
     */
    constructor(defaultConfig: MapDesignPointConfig) : this(defaultConfig, mapOf(
        mapDesignPointStateDefaultKey to defaultConfig
    ))

    /**
     * @param defaultConfig  дефолтная конфигурация точки.
     * @param selectedConfig конфигурация, когда точка выбрана.
     */
    constructor(
        defaultConfig: MapDesignPointConfig,
        selectedConfig: MapDesignPointConfig
    ) : this(defaultConfig, mapOf(
        mapDesignPointStateDefaultKey to defaultConfig,
        mapDesignPointStateSelectedKey to selectedConfig
    ))
}
