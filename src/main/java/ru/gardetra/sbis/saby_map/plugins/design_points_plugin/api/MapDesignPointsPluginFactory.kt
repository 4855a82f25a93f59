package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api

import ru.gardetra.sbis.saby_map.plugins.api.plugins.ClusterConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapClusterRenderPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapExternalPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.MapSelectablePointsPluginImpl
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.MapSelectablePointsWithRoutesPluginImpl
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.cluster_render.MapClusterRenderPluginImpl
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.pin_render.PinRenderImpl

/**
 * Фабрика создания плагинов для отображения меток.
 */
object MapDesignPointsPluginFactory {

    /**
     * Создает кастомный плагин для работы с метками и маршрутами до них.
     * Можно задать свой рендер метки [pinRender].
     *
     * @param pointsPlugin - плагин для управления метками. @see [MapPointsPlugin].
     * @param clusteredPointsPlugin - плагин для управления кластерными метками. @see [MapPointsPlugin].
     * @param mapPointSelectionPlugin - плагин для фокуса метки. @see [MapPointSelectionPlugin].
     * @param routingPlugin - плагин для отображения маршрута до метки. @see [SabyMapSingleRoutePlugin].
     * @param currentLocationPlugin - плагин для отображения текущего местоположения. @see [SabyMapCurrentLocationPlugin].
     * @param externalPlugin - внешний плагин. @see [SabyMapExternalPlugin].
     * @param pinRender - кастомный рендер метки при неактивном и активном состояниях.
     * @param needToCreateRouteInfo - признак необходимости создания информации о маршруте.
     *
     * @return реализация плагина по работе с метками. @see [MapSelectablePointsPlugin].
     */
    fun createMapDesignPointsWithRoutesPlugin(
            pointsPlugin: MapPointsPlugin,
            clusteredPointsPlugin: MapPointsPlugin,
            mapPointSelectionPlugin: MapPointSelectionPlugin,
            routingPlugin: SabyMapSingleRoutePlugin,
            currentLocationPlugin: SabyMapCurrentLocationPlugin,
            externalPlugin: SabyMapExternalPlugin,
            pinRender: PinRender = PinRenderImpl(),
            needToCreateRouteInfo: Boolean = false
    ): MapSelectablePointsPlugin =
            MapSelectablePointsWithRoutesPluginImpl(
                    pointsPlugin,
                    clusteredPointsPlugin,
                    mapPointSelectionPlugin,
                    currentLocationPlugin,
                    externalPlugin,
                    routingPlugin,
                    pinRender,
                    needToCreateRouteInfo
            )

    /**
     * Создает ТОЛЬКО кастомный плагин для работы с метками.
     * Можно задать свой рендер метки [pinRender].
     *
     * @param pointsPlugin - плагин для управления метками. @see [MapPointsPlugin].
     * @param pinRender - кастомный рендер метки при неактивном и активном состояниях.
     *
     * @return реализация плагина по работе с метками. @see [MapSelectablePointsPlugin].
     */
    fun createMapDesignPointsPlugin(
            pointsPlugin: MapPointsPlugin,
            pinRender: PinRender = PinRenderImpl()
    ): MapSelectablePointsPlugin =
            MapSelectablePointsPluginImpl(pointsPlugin, pinRender)

    /**
     * Создает ТОЛЬКО кастомный плагин для кластеризации меток.
     *
     * @param [cameraPositionPlugin] плагин для отслеживания перемещения и фокуса камеры. @see [MapCameraPositionPlugin].
     * @param [clusterConfig] конфиг кастомизации рендера кластера.
     *
     * @return реализация плагина для кластеризации. @see [MapClusterRenderPlugin].
     */
    fun createMapClusterRenderPlugin(
            cameraPositionPlugin: MapCameraPositionPlugin,
            clusterConfig: ClusterConfig = ClusterConfig(
                    DEFAULT_CLUSTER_BORDER_COLOR,
                    DEFAULT_CLUSTER_FILL_COLOR,
                    DEFAULT_CLUSTER_COUNTER_COLOR
            )
    ): MapClusterRenderPlugin = MapClusterRenderPluginImpl(cameraPositionPlugin, clusterConfig)

}
