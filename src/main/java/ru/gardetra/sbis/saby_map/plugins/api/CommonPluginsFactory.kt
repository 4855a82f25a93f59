package ru.gardetra.sbis.saby_map.plugins.api

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightParams
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDynamicPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapInitialPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapMoveableContentPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapRegionsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapStatePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapUserPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapVisibleInsetPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapZoomPlugin
import ru.gardetra.sbis.saby_map.plugins.impl.MapCameraPositionPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapDynamicPointsPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapInitialPositionPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapMoveableContentPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapPointSelectionPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapPointsPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapRegionsPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapStatePluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapUserPositionPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapVisibleInsetPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.MapZoomPluginImpl
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Each factory method builds a new plugin instance on every call, so a plugin is never shared
 * between two calls. Points and clustered points differ only in the flag passed to
 * MapPointsPluginImpl: false for plain markers, true for clustered ones. The two methods share a
 * return type, so the caller picks the behaviour by picking the method. The point selection plugin
 * accepts a null pin config, while the user position plugin requires one. Unless other params are
 * passed, the moveable content plugin gets three peek states. HIDDEN is at 25% of the panel height
 * (Percent(0.25f)). INIT and EXPANDED both fit the content, so without custom params those two
 * states have the same height. The initial position plugin takes both the start point and the zoom
 * level at creation, and neither has a default. Every other plugin here is created without
 * arguments.
 */
object CommonPluginsFactory {

    /**
     * Создает плагин, позволяющий управлять расположением области видимости
     *
     *
     * @param initialPosition Начальная позиция области видимости.
     * @param initialZoom Начальный уровень увеличения области видимости.
     * @return [MapInitialPositionPlugin]
     */
    fun createMapInitialPositionPlugin(initialPosition: SabyMapGeoPoint, initialZoom: Double): MapInitialPositionPlugin =
        MapInitialPositionPluginImpl(initialPosition, initialZoom)

    /**
     * Создает плагин, позволяющий управлять движением контента, расположенного за картой
     *
     *
     * @param moveableContentCreator Делегат создания вью за картой
     * @param peekHeightParams Список параметров выкатывания шторки вью за картой
     * @return [MapMoveableContentPlugin]
     */
    fun createMapMoveableContentPlugin(
        moveableContentCreator: ContentCreatorParcelable,
        peekHeightParams: List<PeekHeightParams> = listOf(
            PeekHeightParams(
                PeekHeightType.HIDDEN,
                MovablePanelPeekHeight.Percent(0.25f)
            ),
            PeekHeightParams(PeekHeightType.INIT, MovablePanelPeekHeight.FitToContent()),
            PeekHeightParams(PeekHeightType.EXPANDED, MovablePanelPeekHeight.FitToContent()),
        )
    ): MapMoveableContentPlugin =
        MapMoveableContentPluginImpl(moveableContentCreator, peekHeightParams)

    /**
     * Создает плагин, позволяющий управлять зумом позицией камеры области видимости
     *
     * @return [MapZoomPlugin]
     */
    fun createMapZoomPlugin(): MapZoomPlugin =
        MapZoomPluginImpl()

    /**
     * Создает плагин, позволяющий управлять зумом позицией камеры области видимости
     *
     * @return [MapCameraPositionPlugin]
     */
    fun createMapCameraPositionPlugin(): MapCameraPositionPlugin =
        MapCameraPositionPluginImpl()

    /**
     * Создает плагин, позволяющий работать с маркерами карты
     *
     * @return [MapPointsPlugin]
     */
    fun createMapPointsPlugin(): MapPointsPlugin =
        MapPointsPluginImpl(false)

    /**
     * Создает плагин, позволяющий работать с кластеризованными и некластеризованными маркерами карты
     *
     * @return [MapPointsPlugin]
     */
    fun createMapClusteredPointsPlugin(): MapPointsPlugin =
        MapPointsPluginImpl(true)

    /**
     * Создает плагин, позволяющий работать с динамическими маркерами карты
     *
     * @return [MapDynamicPointsPlugin]
     */
    fun createMapDynamicPointsPlugin(): MapDynamicPointsPlugin =
        MapDynamicPointsPluginImpl()

    /**
     * Создает плагин, позволяющий работать с выделенными маркерами карты
     *
     * @param pointPinConfig - отображение (радиус, цвет, стиль обводки точки) для выбранной точки
     * @return [MapPointSelectionPlugin]
     */
    fun createMapPointSelectionPlugin(pointPinConfig: SabyMapPinConfig?): MapPointSelectionPlugin =
        MapPointSelectionPluginImpl(pointPinConfig)

    /**
     * Создает плагин, позволяющий работать с видимых регионом карты
     *
     * @return [MapRegionsPlugin]
     */
    fun createMapRegionsPlugin(): MapRegionsPlugin =
        MapRegionsPluginImpl()

    /**
     * Создает плагин, позволяющий получать актуальное состояние карты и прошлое состояние карты
     *
     * @return [MapStatePlugin]
     */
    fun createMapStatePlugin(): MapStatePlugin =
        MapStatePluginImpl()

    /**
     * Создает плагин, позволяющий использовать отображени местоположения пользователя на карте
     *
     * @return [MapUserPositionPlugin]
     */
    fun createMapUserPositionPlugin(pointPinConfig: SabyMapPinConfig): MapUserPositionPlugin =
        MapUserPositionPluginImpl(pointPinConfig)

    /**
     * Создает плагин, позволяющий управлять видимой областью на карте
     *
     * @return [MapVisibleInsetPlugin]
     */
    fun createMapVisibleInsetPlugin(): MapVisibleInsetPlugin =
        MapVisibleInsetPluginImpl()
}
