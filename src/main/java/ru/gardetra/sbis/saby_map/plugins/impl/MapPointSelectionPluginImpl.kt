/*
 * Turns map taps and programmatic position changes into a single selection flow. Once the map view
 * finishes loading, each tap from the map's click flow goes through handlePointTap, and so does
 * each setPointPosition call. That method re-emits the point to subscribers and optionally moves
 * the camera. It also keeps one pin, tracked in lastCreatedPoint, by moving that pin instead of
 * creating another. A null point or a missing pin config removes the pin.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Посредник между нативной картой и компонентом.
 * Используется для синхронизации событий клика по карте с логикой работы компонента выбора точки на карте.
 *
 *  @param pointPinConfig вид пина, которым будет выделяться точка на карте.
 */
class MapPointSelectionPluginImpl(
    private val pointPinConfig: SabyMapPinConfig?
) : BasePlugin(), MapPointSelectionPlugin {

    /**
     * The pin this plugin placed, kept so that later taps move it rather than add new pins.
     */
    private var lastCreatedPoint: SabyMapPoint? = null

    private val mapClickSharedFlow = MutableSharedFlow<SabyMapGeoPoint>()
    override val mapClickFlow: SharedFlow<SabyMapGeoPoint> = mapClickSharedFlow.asSharedFlow()
    /**
     * When false, the pin still moves to the new point but the camera stays where it is.
     */
    override var moveCameraToPoint = true

    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()

        forMap {
            launch {
                sabyMap.mapClickFlow
                    .collectLatest {
                        // collectLatest cancels a handling that has not finished when a newer tap
                        // arrives.
                        handlePointTap(this@forMap, it)
                    }
            }
        }
    }

    /**
     * Установить позицию точки
     *
     * @param geoPoint точка для установки
     */
    override fun setPointPosition(geoPoint: SabyMapGeoPoint?) {
        forMap {
            launch {
                // Passing null removes the current pin without emitting anything to mapClickFlow.
                handlePointTap(this@forMap, geoPoint)
            }
        }
    }

    private suspend fun handlePointTap(context: SabyMapsViewPluginContext, point: SabyMapGeoPoint?) {
        if (point != null) {
            // Emitted even when pointPinConfig is null, so subscribers still get the coordinates
            // while no pin is drawn.
            mapClickSharedFlow.emit(point)
            if (pointPinConfig != null) {
                if (moveCameraToPoint) {
                    context.sabyMap.updateCamera(
                        CameraUpdateRequest.MoveTo(
                            point = point,
                            animated = true
                        )
                    )
                }

                // A new pin with pointPinConfig is created only when no pin exists yet.
                val selectedPoint =
                    lastCreatedPoint?.let { context.sabyMap.updatePoint(it, point) }
                        ?: context.sabyMap.createPoint(point, config = pointPinConfig)
                lastCreatedPoint = selectedPoint
                return
            }
        }
        // Без точки или без вида пина ранее созданная точка убирается с карты
        lastCreatedPoint?.let { context.sabyMap.deletePoint(it) }
        lastCreatedPoint = null
    }
}
