package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Кастомизируемый рендер метки.
 */
interface PinRender {

    /**
     * Создает [SabyMapPinConfig] для метки на основе [MapDesignPointConfig].
     *
     * @param context контекст плагина. @see [SabyMapsViewPluginContext].
     * @param config набор параметров для рендера метки.
     *
     * @return конфигурация внешнего вида метки для добавления на карту. @see [SabyMapPinConfig].
     */
    fun createPointConfig(context: SabyMapsViewPluginContext, config: MapDesignPointConfig): SabyMapPinConfig

    /**
     * Обработчик создания плагина.
     *
     * @param context служебный объект для взаимодействия с плагином.
     *
     * @see [SabyMapsPluginContext]
     */
    fun onCreate(context: SabyMapsPluginContext)

    /**
     * Обработчик удаления плагина.
     */
    fun onDestroy()
}
