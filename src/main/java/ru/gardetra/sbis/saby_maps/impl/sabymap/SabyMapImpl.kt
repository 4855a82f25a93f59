/*
 * Builds one map object from a MapLibre map and its view by handing each public API interface to
 * its own delegate. All delegates share one plugin context, one LayersManager and one analytics
 * collector. The layers manager supplies annotation manager providers to the point, cluster,
 * polygon and line delegates, and the image registry built on its style provider serves drawable
 * points. Each top-level delegate gets a method tracker named after its interface, while helper
 * delegates nested inside others get empty trackers. Construction fixes the gesture settings, and
 * destroy tears the map's layers down.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import android.widget.FrameLayout

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMap
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusteredPointsApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfigApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapInteractionsApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLinesApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPointsApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonsApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapViewPinApi
import ru.gardetra.sbis.saby_maps.impl.plugin_manager.SabyMapsPluginManagerImpl
import ru.gardetra.sbis.saby_maps.impl.sabymap.points.SabyMapPointsApiIDelegateCircle
import ru.gardetra.sbis.saby_maps.impl.sabymap.points.SabyMapPointsApiIDelegateDrawable
import ru.gardetra.sbis.saby_maps.impl.sabymap.points.SabyMapPointsApiIDelegateGeoCircle
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.ApiAnalytics
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MapImageRegistry
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.createApiAnalytics
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.createMapImageRegistry
import ru.gardetra.sbis.saby_maps.impl.sabymap.view_pins.SabyMapViewPinApiDelegate

/**
 * Класс карты.
 * Реализация поддержки открытого API и методы для взаимодействия с остальными классами.
 */
internal class SabyMapImpl(

    private val pluginContext: SabyMapsPluginContext,
    private val pluginManager: SabyMapsPluginManagerImpl,
    private val mapView: MapView,
    private val mapLibreMap: MapLibreMap,
    /**
     * Контейнер для вью-пинов.
     */
    private val viewPinContainer: FrameLayout,
    private val apiAnalytics: ApiAnalytics = createApiAnalytics(),
    private val layersManager: LayersManager = LayersManager(
        mapView,
        mapLibreMap,
        apiAnalytics.createMethodTracker("LayersManager")
    ),
    private val mapImageRegistry: MapImageRegistry = createMapImageRegistry(layersManager.styleProvider)

) :
    SabyMap,
    @Suppress("EXPERIMENTAL_API_USAGE")
    SabyMapCameraApi by SabyMapCameraApiDelegate(
        pluginContext,
        mapLibreMap,
        apiAnalytics.createMethodTracker("SabyMapCameraApi")
    ),
    @Suppress("EXPERIMENTAL_API_USAGE")
    SabyMapConfigApi by SabyMapConfigApiDelegate(
        pluginContext,
        pluginManager,
        mapLibreMap,
        layersManager,
        apiAnalytics.createMethodTracker("SabyMapConfigApi")
    ),
    @Suppress("EXPERIMENTAL_API_USAGE")
    SabyMapInteractionsApi by SabyMapInteractionsApiDelegate(
        pluginContext,
        mapLibreMap,
    ),
    SabyMapPointsApi by SabyMapPointsApiCommonDelegate(
        SabyMapPointsApiIDelegateDrawable(pluginContext, layersManager.symbolManagerProvider, mapImageRegistry),
        SabyMapPointsApiIDelegateCircle(pluginContext, layersManager.circleManagerProvider),
        SabyMapPointsApiIDelegateGeoCircle(
            SabyMapPolygonsApiDelegate(
                pluginContext,
                layersManager.fillManagerProvider,
                layersManager.lineManagerProvider,
                apiAnalytics.createEmptyMethodTracker()
            )
        ),
        apiAnalytics.createMethodTracker("SabyMapPointsApi")
    ),
    @Suppress("EXPERIMENTAL_API_USAGE")
    SabyMapClusteredPointsApi by SabyMapClusteredPointsApiImpl(
        pluginContext,
        mapLibreMap,
        SabyMapPointsApiCommonDelegate(
            SabyMapPointsApiIDelegateDrawable(pluginContext, layersManager.clusterSymbolManagerProvider, mapImageRegistry),
            SabyMapPointsApiIDelegateCircle(pluginContext, layersManager.circleManagerProvider),
            SabyMapPointsApiIDelegateGeoCircle(
                SabyMapPolygonsApiDelegate(
                    pluginContext,
                    layersManager.fillManagerProvider,
                    layersManager.lineManagerProvider,
                    apiAnalytics.createEmptyMethodTracker()
                )
            ),
            apiAnalytics.createEmptyMethodTracker()
        ),
        apiAnalytics.createMethodTracker("SabyMapClusteredPointsApi")
    ),
    SabyMapPolygonsApi by SabyMapPolygonsApiDelegate(
                pluginContext,
                layersManager.fillManagerProvider,
                layersManager.lineManagerProvider,
                apiAnalytics.createMethodTracker("SabyMapPolygonsApi")
            ),
    SabyMapLinesApi by SabyMapLinesApiDelegate(
        layersManager.lineManagerProvider,
        layersManager.dashLineManagerProvider,
        apiAnalytics.createMethodTracker("SabyMapLinesApi")
    ),
    SabyMapViewPinApi by SabyMapViewPinApiDelegate(
        viewPinContainer, pluginContext, mapLibreMap, SabyMapCameraApiDelegate(
            pluginContext,
            mapLibreMap,
            apiAnalytics.createEmptyMethodTracker()
        ),
        apiAnalytics.createMethodTracker("SabyMapViewPinApi")
    ) {

    // Runs once at construction, before any delegate call is made: rotation stays available, the
    // compass is hidden and tilting is turned off.
    init {
        mapLibreMap.uiSettings.isRotateGesturesEnabled = true
        mapLibreMap.uiSettings.isCompassEnabled = false
        mapLibreMap.uiSettings.isTiltGesturesEnabled = false
    }

    // Statistics are dumped first so they cover every call made during the map's lifetime; the
    // layers manager then removes its own layers before the sweep below clears whatever else
    // remains in the style.
    override fun destroy() {
        apiAnalytics.dumpStat()
        layersManager.destroyLayers()
        // The sweep runs inside the style callback, so it always works on a loaded style object
        // rather than on a null one.
        mapLibreMap.getStyle {
            // Layer ids are copied into a new list first, so removing layers during the loop does
            // not change the collection being iterated.
            it.layers.map { layer -> layer.id }.forEach { id ->
                it.getLayer(id)?.let { layer ->
                    it.removeLayer(layer)
                }
                // Sources are matched only by the naming pattern id plus "-source": a layer
                // "points" removes source "points-source". Sources named any other way stay in the
                // style.
                it.getSource("$id-source")?.let { source ->
                    it.removeSource(source)
                }
            }
        }
    }

    // Reports readiness only once MapLibre holds a style; before the style loads, this returns
    // false.
    override fun isReady(): Boolean = mapLibreMap.style != null
}
