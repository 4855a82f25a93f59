/*
 * Keeps the delivery zones and the delivery-address pin of a map screen in step with the data
 * passed in. Callers hand the map plugin queue, coroutine scope and pin renderer to attach before
 * anything is drawn. Every map change is then wrapped in an action on that queue, so once
 * mapPluginsApi is null those calls do nothing. Zone drawing is incremental: deliveryAreas holds
 * what should be shown, drawnPolygonIds what is already on the map, and the head of
 * selectedPolygonId the zone filled more strongly, so only zones missing from drawnPolygonIds are
 * sent to the map. Polygon clicks and pin actions from the map plugins flow back in through
 * collectors launched in the attach scope.
 */
package ru.gardetra.showcase.delivery_regions.impl.view

import android.graphics.Bitmap
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import ru.obnera.models.model.DeliveryPrice
import ru.obnera.models.model.delivery_regions.DeliveryArea
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.gardetra.sbis.design.buttons.base.zentheme.setNewAlpha
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.saby_map.legacy.impl.PendingActionsQueue
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapRegionsPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinData
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinRender
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsView
import ru.gardetra.showcase.delivery_regions.api.SabyMapSelDeliveryViewPinPlugin

/**
 * Реализация [DeliveryRegionsView], отображающая зоны доставки и пин точки доставки на карте.
 *
 */
class NewDeliveryRegionsView : DeliveryRegionsView {

    /**
     * Turns delivery price and time data into the pin bitmap; while it is null, Available and
     * Unavailable addresses get no pin drawn.
     */
    internal var mapPinRender: DeliveryPinRender? = null
    /**
     * Queue that every map plugin action goes through; set by attach and cleared by detach, after
     * which every enqueue call is skipped by the safe call.
     */
    private var mapPluginsApi: PendingActionsQueue<SabyMapsPluginManager>? = null
    /**
     * Scope from the last attach; moveCameraToDeliveryPoint launches its camera-state read in it.
     */
    private var scope: CoroutineScope? = null
    /**
     * Point from the last showRegions call; updateDeliveryAreas with fitInBounds shows the zones
     * again only while this is non-null.
     */
    private var lastPointSelected: SbisMapCoordinate? = null

    /**
     * Текущие доставки, по которым должны быть зоны на карте.
     *
     */
    private val deliveryAreas = mutableListOf<DeliveryArea>()

    /**
     * Текущая нарисованная активная зона на карте.
     *
     */
    private val selectedPolygonId = mutableListOf<String>()

    /**
     * Текущие нарисованные зоны на карте.
     *
     */
    private val drawnPolygonIds = mutableSetOf<String>()

    /** Признак того, что зоны в данный момент скрыты (не отображаются на карте). */
    private var isHidden = true
    /**
     * Receives pin actions re-emitted by the collector started in attach; with no replay or
     * buffer, an emit made while nobody collects is dropped, and otherwise it suspends until the
     * collectors take it.
     */
    private val _pinActionFlow = MutableSharedFlow<SabyMapSelDeliveryViewPinPlugin.PinAction>()
    override val pinActionFlow: MutableSharedFlow<SabyMapSelDeliveryViewPinPlugin.PinAction> = _pinActionFlow

    /**
     * Функция сравнения двух точек, что они находятся рядом
     *
     * Определяет по правилу [POLYGON_LAT_THRESHOLD] и [POLYGON_LON_THRESHOLD] растояние, на которое точки не
     * должны быть далеко друг от друга
     *
     * @param otherPoint с какой точкой сравниваем
     *
     * @return true, если точки рядом или otherPoint не задана, иначе false
     *
     */
    private fun SabyMapGeoPoint.around(otherPoint: SabyMapGeoPoint?): Boolean {
        // A null otherPoint means no filtering, so every point passes. Both differences must be
        // strictly below 2: 55.0/37.0 and 56.5/38.9 count as near, while a latitude gap of exactly
        // 2.0 does not.
        return if (otherPoint == null) true else {
            val latDiff = abs(lat - otherPoint.lat)
            val lonDiff = abs(lon - otherPoint.lon)
            latDiff < POLYGON_LAT_THRESHOLD && lonDiff < POLYGON_LON_THRESHOLD
        }
    }

    /**
     * Removes both pin kinds, the bitmap map point and the self-pickup pin, so neither stays once
     * the address is cleared.
     */
    private fun hidePins() {
        mapPluginsApi?.enqueue {
            (plugins.firstOrNull { it is MapPointsPlugin } as? MapPointsPlugin)?.deletePoint(
                POINT_ID
            )
            (plugins.firstOrNull { it is SabyMapSelDeliveryViewPinPlugin } as? SabyMapSelDeliveryViewPinPlugin)?.hidePin()
        }
    }

    /**
     * Функция для перерисовки выбранной активной зоны или полигона.
     *
     */
    internal fun invalidatePolygon() {
        // The check uses isHidden at call time, not when the queued action runs; while zones are
        // hidden, a selection change only updates the id bookkeeping and is drawn by the next
        // showRegions.
        if (isHidden) return
        mapPluginsApi?.enqueue {
            (plugins.firstOrNull { it is MapRegionsPlugin } as? MapRegionsPlugin)?.let { mapRegionsPlugin ->
                val newDrawnPolygonIds = mutableSetOf<String>()
                // Zones no longer in deliveryAreas are removed by clearing the map and redrawing the current ones.
                if (!deliveryAreas.map { it.id }.containsAll(drawnPolygonIds)) {
                    // Example: drawn {A, B} with areas now [B, C] fails containsAll because of A,
                    // so every polygon is deleted and both B and C are created again below.
                    mapRegionsPlugin.deleteAllPolygons()
                    drawnPolygonIds.clear()
                }
                // Only areas absent from drawnPolygonIds are sent to the map, so a drawn zone
                // keeps its old alpha until its id is removed, as invalidatePolygon(polygonId)
                // does on a selection change.
                deliveryAreas.forEach { area ->
                    val isSelected = area.id == selectedPolygonId.firstOrNull()
                    if (!drawnPolygonIds.contains(area.id)) {
                        // Only the head of selectedPolygonId gets alpha 0.3; every other area gets
                        // 0.15, and the same color serves as both fill and line.
                        val color = area.areaColor.setNewAlpha(
                            if (isSelected) {
                                POLYGON_FILL_ALPHA_SELECTED
                            } else {
                                POLYGON_FILL_ALPHA_DEFAULT
                            }
                        )
                        mapRegionsPlugin.createOrUpdatePolygon(
                            id = area.id,
                            geoPoints = area.border.toPoints(),
                            innerPoints = area.exclude.map { it.toPoints() },
                            config = SabyMapPolygonConfig.Color(
                                color = color,
                                lineColor = color,
                                lineWidth = POLYGON_BORDER_WIDTH
                            )
                        )
                    }
                    // Ids are collected even for skipped areas; after the merge below,
                    // drawnPolygonIds equals the ids of the current deliveryAreas.
                    newDrawnPolygonIds.add(area.id)
                }
                drawnPolygonIds.addAll(newDrawnPolygonIds)
            }
        }
    }

    /**
     * Converts only the outline; each exclusion hole is converted separately and passed as
     * innerPoints.
     */
    private fun DeliveryArea.Polygon.toPoints(): List<SabyMapGeoPoint> = points.map { it.toSabyMapGeoPoint() }

    override fun attach(
        scope: CoroutineScope,
        mapModuleInput: SbisMapModuleInput,
        mapPluginsApi: PendingActionsQueue<SabyMapsPluginManager>,
        mapPinRender: DeliveryPinRender
    ) {
        // Until this runs, every drawing method is a no-op, while updateDeliveryAreas still stores
        // areas.
        this.mapPluginsApi = mapPluginsApi
        this.scope = scope
        this.mapPinRender = mapPinRender
        mapPluginsApi.enqueue {
            // Both collectors run in the caller's scope and end when it is cancelled.
            // collectLatest drops unfinished handling of an earlier click when a new one arrives.
            // If the plugin is missing when the queued action runs, the coroutine finishes at
            // once.
            scope.launch {
                (plugins.firstOrNull { it is MapRegionsPlugin } as? MapRegionsPlugin)
                    ?.onPolygonClickedFlow?.collectLatest {
                        //переводим обработку обратно в UI-поток
                        withContext(Dispatchers.Main) {
                            //Помечаем старый и новый выбранные полигоны к перерисовке, затем перерисовываем
                            invalidatePolygon(polygonId = it)
                            invalidatePolygon()
                        }
                    }
            }
            scope.launch {
                (plugins.firstOrNull { it is SabyMapSelDeliveryViewPinPlugin } as? SabyMapSelDeliveryViewPinPlugin)?.pinActionFlow?.collectLatest {
                    _pinActionFlow.emit(it)
                }
            }
        }
    }

    /**
     * Leaves deliveryAreas, isHidden, scope and lastPointSelected as they are; with
     * drawnPolygonIds empty, the next draw after a new attach creates every area again.
     */
    override fun detach() {
        mapPluginsApi = null
        selectedPolygonId.clear()
        drawnPolygonIds.clear()
    }

    override fun hideRegions() {
        // isHidden flips at once, while the polygons and selection are cleared only when the
        // queued action runs; a second call returns here.
        if (isHidden) return
        isHidden = true
        mapPluginsApi?.enqueue {
            (plugins.firstOrNull { it is MapRegionsPlugin } as? MapRegionsPlugin)?.let { mapRegionsPlugin ->
                selectedPolygonId.clear()
                drawnPolygonIds.clear()
                mapRegionsPlugin.deleteAllPolygons()
            }
        }
    }

    override fun moveCameraToDeliveryPoint(
        position: SbisMapPosition.Point,
        deliveryAreaInfo: DeliveryAreaInfo,
        lastUserTap: SbisMapCoordinate?,
        insets: SbisMapInsets?
    ) {
        mapPluginsApi?.enqueue {
            (plugins.firstOrNull { it is MapCameraPositionPlugin } as? MapCameraPositionPlugin)?.let { mapCamera ->
                scope?.launch {
                    // Reads a single camera state to learn the current zoom before deciding
                    // whether to move.
                    mapCamera.cameraState.take(1).map { it.zoomLevel }.collectLatest {
                        // Self-pickup always moves to the point at zoom 15. Otherwise the camera
                        // stays only when lastUserTap equals the center and the zoom is already
                        // 15; for example, zoom 12 at the tapped point still moves.
                        if (deliveryAreaInfo is DeliveryAreaInfo.Self) {
                            (plugins.firstOrNull { it is MapCameraPositionPlugin } as? MapCameraPositionPlugin)
                                ?.moveMapTo(position.center.toSabyMapGeoPoint(), POINT_TO_PIN_ZOOM, false)
                        } else if (lastUserTap != position.center || it != POINT_TO_PIN_ZOOM) {
                            mapCamera.moveMapTo(position.center.toSabyMapGeoPoint(), POINT_TO_PIN_ZOOM, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null point removes both pins instead of drawing one.
     */
    override fun showDeliveryPoint(point: SbisMapPosition.Point?, deliveryAreaInfo: DeliveryAreaInfo) {
        if (point != null) {
            showDeliveryPoint(point.center.toSabyMapGeoPoint(), deliveryAreaInfo)
        } else {
            hidePins()
        }
    }

    /**
     * Показывает pin на точке доставки
     *
     * @param point     точка доставки на карте
     *
     */
    private fun showDeliveryPoint(point: SabyMapGeoPoint, deliveryAreaInfo: DeliveryAreaInfo) {
        // A non-null bitmap replaces the self-pickup pin with a map point, while Self removes the
        // map point and shows the plugin's own pin.
        mapPluginsApi?.enqueue {
            (plugins.firstOrNull { it is MapPointsPlugin } as? MapPointsPlugin)?.let { mapPoints ->
                val deliveryPin: Bitmap? = when (deliveryAreaInfo) {
                    is DeliveryAreaInfo.Available -> {
                        // deliveryPrice is built only for a non-null price, with zero
                        // free-delivery threshold and zero minimum; the real threshold goes in
                        // freeDeliveryPrice.
                        mapPinRender?.getDeliveryPin(
                            DeliveryPinData(
                                courierDeliveryPrice = deliveryAreaInfo.price,
                                deliveryPrice = deliveryAreaInfo.price?.let { price ->
                                    DeliveryPrice(
                                        price = price,
                                        priceForFreeDelivery = BigDecimal.ZERO,
                                        minimumDeliveryPrice = BigDecimal.ZERO,
                                        district = null,
                                        geoCoords = null
                                    )
                                },
                                freeDeliveryPrice = deliveryAreaInfo.freeDeliveryThreshold,
                                deliveryTimeInMinutes = deliveryAreaInfo.estimatedTime,
                            )
                        )
                    }
                    is DeliveryAreaInfo.Unavailable -> {
                        // Every unavailable address gets the same stub data, including those from
                        // showNonValidDeliveryAddressChosen.
                        mapPinRender?.getDeliveryPin(DeliveryPinData.stub)
                    }
                    is DeliveryAreaInfo.Self -> {
                        mapPoints.deletePoint(POINT_ID)
                        (plugins.firstOrNull { it is SabyMapSelDeliveryViewPinPlugin } as? SabyMapSelDeliveryViewPinPlugin)?.showPin(
                            point,
                            deliveryAreaInfo.company
                        )
                        // Null here skips the createPoint branch below, so no bitmap point is
                        // added for self-pickup.
                        null
                    }
                }
                // A null bitmap caused by a missing mapPinRender also ends here, leaving any
                // earlier pins untouched.
                if (deliveryPin != null) {
                    (plugins.firstOrNull { it is SabyMapSelDeliveryViewPinPlugin } as? SabyMapSelDeliveryViewPinPlugin)?.hidePin()
                    // Anchored at the bottom so the bitmap's bottom edge sits on the point;
                    // POINT_ID links it to the deletePoint calls.
                    mapPoints.createPoint(
                        id = POINT_ID,
                        config = SabyMapPinConfig.Drawable(
                            bitmap = deliveryPin,
                            priorityLevel = DrawablePinPriorityLevel.LEVEL_1,
                            transformation = PinTransformation(pinAnchor = PinAnchor.BOTTOM)
                        ),
                        geoPoint = point
                    )
                }
            }
        }
    }

    override fun showNonValidDeliveryAddressChosen(position: SbisMapCoordinate?) {
        if (position != null) {
            showDeliveryPoint(position.toSabyMapGeoPoint(), DeliveryAreaInfo.Unavailable())
        } else {
            hidePins()
        }
    }

    override fun showRegions(fitInBounds: Boolean, point: SbisMapCoordinate?) {
        //сохраняем coord, чтобы потом можно было обновить в updateDeliveryAreas
        lastPointSelected = point
        // With no areas, the call only records the point and isHidden stays as it was; zones are
        // drawn first when updateDeliveryAreas brings areas and finds a stored point.
        if (deliveryAreas.isEmpty()) return
        // A call while regions are already shown draws any new areas and fits the camera again.
        isHidden = false
        // invalidatePolygon enqueues its own action from inside this one; fitting reads
        // deliveryAreas as they are when this action runs.
        mapPluginsApi?.enqueue {
            //перерисовываем все полигоны
            invalidatePolygon()
            //при необходимости вписываем полигоны в видимую область карты
            if (fitInBounds) {
                (plugins.firstOrNull { it is MapCameraPositionPlugin } as? MapCameraPositionPlugin)?.let { mapCamera ->
                    mapCamera.fitPointsToView(
                        deliveryAreas.map { area ->
                            area.border.toPoints().filter {
                                // Keeps only border vertices within 2 of the point on both axes;
                                // for example, with the point at latitude 55.0, a vertex at 57.5
                                // is left out. A null point keeps every vertex, and hole vertices
                                // are never used.
                                it.around(point?.toSabyMapGeoPoint())
                            }
                        }.flatten(),
                        animated = false
                    )
                }
            }
        }
    }

    override fun updateDeliveryAreas(fitInBounds: Boolean, deliveryAreas: List<DeliveryArea>) {
        updateDeliveryAreas(deliveryAreas)
        // Shows the zones again only when showRegions stored a point; after showRegions with a
        // null point, the new areas are kept but not drawn here.
        lastPointSelected?.let {
            showRegions(fitInBounds, lastPointSelected)
        }
    }

    /**
     * Делает polygonId первой (выбранной) зоной и помечает её и прежнюю выбранную зону к перерисовке.
     *
     * @param polygonId идентификатор зоны
     *
     */
    internal fun invalidatePolygon(polygonId: String) {
        // Example: with selection [A], a click on B removes B and A from drawnPolygonIds and makes
        // the list [B, A]; the next invalidatePolygon() draws B at 0.3 and A at 0.15.
        drawnPolygonIds.remove(polygonId)
        // удаляем прежнюю выбранную зону из нарисованных, чтобы она перерисовалась
        selectedPolygonId.firstOrNull()?.let { drawnPolygonIds.remove(it) }
        // Ids are prepended, not replaced, so the list keeps earlier selections; only its first
        // element is ever read.
        selectedPolygonId.add(0, polygonId)
    }

    /**
     * Функция преобразования SbisMapCoordinate to SabyMapGeoPoint
     *
     * @return точка с координатми latitude и longitude в SabyMapGeoPoint
     *
     */
    internal fun SbisMapCoordinate.toSabyMapGeoPoint() = SabyMapGeoPoint(
        lat = latitude,
        lon = longitude
    )

    /**
     * Replaces the list without drawing; the next invalidatePolygon removes stale zones and adds
     * new ones.
     */
    override fun updateDeliveryAreas(deliveryAreas: List<DeliveryArea>) {
        this.deliveryAreas.clear()
        this.deliveryAreas.addAll(deliveryAreas)
    }

    /**
     * Zoom 15.0 is the target of every camera move here. A border width of 0 with the line color
     * equal to the fill shows zones as fill only. The thresholds of 2 are in the same units as
     * SabyMapGeoPoint lat and lon.
     */
    private companion object {
        /**
         * зум камеры при переходе к точке доставки
         *
         */
        const val POINT_TO_PIN_ZOOM = 15.0

        /**
         * толщина границы полигона, тк отображаем только бэкграунд, ее задаем как 0
         *
         */
        const val POLYGON_BORDER_WIDTH = 0f

        /**
         * прозрачность невыбранного полигона
         * @see POLYGON_FILL_ALPHA_SELECTED
         *
         */
        const val POLYGON_FILL_ALPHA_DEFAULT = 0.15f

        /**
         * прозрачность выбранного полигона
         * @see POLYGON_FILL_ALPHA_DEFAULT
         *
         */
        const val POLYGON_FILL_ALPHA_SELECTED = 0.3f

        /**
         * допустимое отклонение по широте, при котором точки считаются рядом
         * @see around
         *
         */
        const val POLYGON_LAT_THRESHOLD = 2f

        /**
         * допустимое отклонение по долготе, при котором точки считаются рядом
         * @see around
         *
         */
        const val POLYGON_LON_THRESHOLD = 2f

        /** Идентификатор точки с адресом доставки. */
        const val POINT_ID = "NewDeliveryRegionsView.POINT_ID"
    }
}
