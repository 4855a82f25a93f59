/*
 * Draws SabyMapPoints as MapLibre circle annotations and keeps them in step with a private list of
 * live points. createPoint builds a Circle through the CircleManager and records the point,
 * updatePoint moves or restyles that same Circle in place and swaps the list entry for a copy, and
 * deletePoint removes both. The manager is obtained lazily on first use. At that moment a click
 * listener is registered that looks up the clicked Circle in the list and emits its point on
 * pointClickedFlow from the lifecycle scope.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.points

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.plugins.annotation.Circle
import org.maplibre.android.plugins.annotation.CircleManager
import org.maplibre.android.plugins.annotation.CircleOptions
import org.maplibre.android.utils.ColorUtils

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

/**
 * Реализация [SabyMapPointsApiInternal] для кругов
 *
 * @param [pluginContext] Контекст плагина
 * @param [circleManagerProvider] Функция получения [CircleManager]
 */
class SabyMapPointsApiIDelegateCircle(
    private val pluginContext: SabyMapsPluginContext,
    circleManagerProvider: Lazy<CircleManager>
): SabyMapPointsApiInternal<SabyMapPinConfig.Circle> {

    private val logger by lazy { createLogger() }

    /**
     * Only the first access resolves the provider and adds the listener, so the listener is
     * registered exactly once.
     */
    private val symbolManager: CircleManager by lazy {
        val manager = circleManagerProvider.value

        manager.addClickListener { clicked ->
            pluginContext.lifecycleOwner.lifecycleScope.launch {
                // A point is found by equality with its stored Circle, so circles created
                // elsewhere on the same manager are ignored. With no collector the emit returns at
                // once and the click is lost.
                points.firstOrNull { it.symbol == clicked }?.let { point -> _pointClickedFlow.emit(point) }
            }
            // Returning false leaves the click not consumed by this listener.
            false
        }
        manager
    }

    /**
     * Список точек
     */
    private val points = mutableListOf<SabyMapGeoPointCircle>()

    /**
     * There is no replay or buffer, so emit suspends until every current collector takes the
     * point.
     */
    private val _pointClickedFlow = MutableSharedFlow<SabyMapPoint>()
    override val pointClickedFlow: Flow<SabyMapPoint> = _pointClickedFlow

    /**
     * Проверяет, может ли делегат обработать точку
     */
    override fun canHandle(point: SabyMapPoint): Boolean = point is SabyMapGeoPointCircle

    /**
     * Проверяет, может ли делегат обработать точку с конфигом [config]
     */
    override fun canHandle(config: SabyMapPinConfig): Boolean = config is SabyMapPinConfig.Circle

    /**
     * Удаление, переданной точки, с карты
     *
     * @param [point] Удаляемая точка (если делегат обрабатывает точку такого типа)
     */
    override fun deletePoint(point: SabyMapPoint) {
        logger.d("Delete point for $point")
        // Points of other types are ignored without error.
        if (point is SabyMapGeoPointCircle) {
            symbolManager.delete(point.symbol)
            points.remove(point)
        }
    }

    /**
     * Создание новой точки
     *
     * @param [geoPoint] Координаты основной точки
     * @param [config] Конфигурация точки в кластере
     */
    override fun createPoint(
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig.Circle
    ): SabyMapPoint {
        logger.d("Create point for $geoPoint")
        // The Circle is drawn before the point is recorded, and this call first initialises the
        // manager if nothing else has.
        return SabyMapGeoPointCircle(
            geoPoint = geoPoint,
            symbol = createSymbol(geoPoint, config)
        ).also { points.add(it) }
    }

    /**
     * Обновление координат точки
     *
     * @param [point] Точка для обновления
     * @param [geoPoint] Новые координаты основной точки
     */
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        return when(point) {
            is SabyMapGeoPointCircle -> {
                // The Circle is mutated in place and pushed to the map, so the returned copy
                // shares it with the old point.
                point.symbol.apply {
                    latLng = LatLng(geoPoint.lat, geoPoint.lon)
                }.also { invalidate(point) }
                // The old entry is replaced by the copy, appended at the end of the list, so
                // callers should keep using the returned point.
                point.copy(geoPoint = geoPoint, ).also { points.remove(point); points.add(it) }
            }
            else -> point
        }
    }

    /**
     * Обновление координат точки
     *
     * @param [point] Точка для обновления
     * @param [geoPoint] Новые координаты основной точки
     * @param [config] Новая конфигурация точки в кластере
     */
    override fun updatePoint(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig
    ): SabyMapPoint {
        // Any non-circle config throws IllegalStateException.
        val circleConfig = config as? SabyMapPinConfig.Circle
            ?: error("Wrong config type!")

        // circleConfig has the narrower type, so this resolves to the private overload rather than
        // calling itself.
        return updatePoint(point, geoPoint, circleConfig)
    }

    private fun updatePoint(
        point: SabyMapPoint,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig.Circle
    ): SabyMapPoint {
        logger.d("Update point for $point with $geoPoint")
        return when(point) {
            is SabyMapGeoPointCircle -> {
                point.symbol.apply {
                    latLng = LatLng(geoPoint.lat, geoPoint.lon)
                    circleRadius = config.radius
                    // Colours are converted to RGBA strings because the Circle setters used here
                    // take strings.
                    circleColor = ColorUtils.colorToRgbaString(config.color)
                    circleStrokeColor = ColorUtils.colorToRgbaString(config.colorStroke)
                    circleStrokeWidth = config.strokeWidth
                }.also { invalidate(point) }

                // Only the coordinates are kept in the copy, and the new style lives solely on the
                // Circle.
                point.copy(geoPoint = geoPoint).also { points.remove(point); points.add(it) }
            }
            else -> point
        }
    }

    private fun createSymbol(
        point: SabyMapGeoPoint,
        config: SabyMapPinConfig.Circle
    ): Circle {
        val option = CircleOptions()
            .withLatLng(LatLng(point.lat, point.lon))
            .withCircleRadius(config.radius)
            .withCircleColor(ColorUtils.colorToRgbaString(config.color))
            .withCircleStrokeColor(ColorUtils.colorToRgbaString(config.colorStroke))
            .withCircleStrokeWidth(config.strokeWidth)
            .withDraggable(false)

        return symbolManager.create(option)
    }

    private fun invalidate(point: SabyMapGeoPointCircle) {
        symbolManager.update(point.symbol)
    }

    /**
     * Data class equality covers geoPoint and symbol, and list removal relies on it.
     */
    data class SabyMapGeoPointCircle(
        override val geoPoint: SabyMapGeoPoint,
        val symbol: Circle
    ): SabyMapPoint {
        override val properties = emptyMap<String, Any>()
    }
}
