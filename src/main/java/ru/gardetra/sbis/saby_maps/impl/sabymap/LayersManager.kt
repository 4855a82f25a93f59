/*
 * Builds MapLibre annotation managers for pins, cluster pins, circles, fills and lines, and stacks
 * their layers relative to each other. Each manager sits in a Lazy, so reading one first builds
 * the managers it is placed against, and all of them share one style read from the map. initLayers
 * forces the main chain, and destroyLayers tears down only the managers that were actually built.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.CircleManager
import org.maplibre.android.plugins.annotation.FillManager
import org.maplibre.android.plugins.annotation.LineManager
import org.maplibre.android.plugins.annotation.SymbolManager
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker

/**
 * Класс, описывающий поведение работы со слоями карты.
 * @param mapView View, на котором отображены слои.
 * @param mapLibreMap MapLibreMap, с которым ведется работа.
 * @param apiTracker Объект для отслеживания методов апи.
 */
internal class LayersManager(
    private val mapView: MapView,
    private val mapLibreMap: MapLibreMap,
    private val apiTracker: MethodTracker,
) {
    /**
     * Returns the Lazy itself rather than the manager, so the SymbolManager is built only when the
     * caller reads value.
     */
    val symbolManagerProvider = { priority: DrawablePinPriorityLevel ->
        when (priority) {
            DrawablePinPriorityLevel.LEVEL_0 -> symbolManagerProviderLevel0
            DrawablePinPriorityLevel.LEVEL_1 -> symbolManagerProviderLevel1
        }
    }

    /**
     * Same mapping as for plain pins, but onto a separate pair of managers, so cluster symbols get
     * their own layers.
     */
    val clusterSymbolManagerProvider = { priority: DrawablePinPriorityLevel ->
        when (priority) {
            DrawablePinPriorityLevel.LEVEL_0 -> symbolClusterManagerProviderLevel0
            DrawablePinPriorityLevel.LEVEL_1 -> symbolClusterManagerProviderLevel1
        }
    }

    private val symbolManagerProviderLevel0 = lazy {
        SymbolManager(mapView, mapLibreMap, style).apply { iconAllowOverlap = true }
    }

    /**
     * The last argument is the above-layer id, so priority 1 pins draw over priority 0 pins, and
     * building this forces the level 0 manager first.
     */
    private val symbolManagerProviderLevel1 = lazy {
        SymbolManager(mapView, mapLibreMap, style, null, symbolManagerProviderLevel0.value.layerId)
            .apply { iconAllowOverlap = true }
    }

    private val symbolClusterManagerProviderLevel0 = lazy {
        SymbolManager(mapView, mapLibreMap, style).apply { iconAllowOverlap = true }
    }

    private val symbolClusterManagerProviderLevel1 = lazy {
        SymbolManager(
            mapView, mapLibreMap, style, null, symbolClusterManagerProviderLevel0.value.layerId
        ).apply { iconAllowOverlap = true }
    }

    val circleManagerProvider = lazy {
        // Placed below the level 0 symbol layer, so circles never cover those pins.
        CircleManager(mapView, mapLibreMap, style, symbolManagerProviderLevel0.value.layerId, null)
    }

    val fillManagerProvider = lazy {
        // Goes below the circle layer, giving fills under circles under pins.
        FillManager(mapView, mapLibreMap, style, circleManagerProvider.value.layerId, null)
    }

    val lineManagerProvider = lazy {
        LineManager(mapView, mapLibreMap, style, null, fillManagerProvider.value.layerId)
    }

    /**
     * Same placement as the solid lines, but dashes and gaps are each two line widths long.
     */
    val dashLineManagerProvider = lazy {
        LineManager(mapView, mapLibreMap, style, null, fillManagerProvider.value.layerId)
            .apply { lineDasharray = arrayOf(2f, 2f) }
    }

    val styleProvider: Lazy<Style> = lazy { style }

    /**
     * Resolved once; if the map has no style on first access this throws IllegalStateException and
     * no manager can be built.
     */
    private val style by lazy {
        checkNotNull(mapLibreMap.style) { "Style is absent!" }
    }

    /**
     * Уничтожить все менеджеры слоев
     */
    fun destroyLayers() {
        // Calling this before initLayers forces no manager into existence.
        apiTracker.safeCall("destroyLayers") {
            symbolManagerProviderLevel0.ifInitialized { it.onDestroy() }
            symbolManagerProviderLevel1.ifInitialized { it.onDestroy() }
            symbolClusterManagerProviderLevel0.ifInitialized { it.onDestroy() }
            symbolClusterManagerProviderLevel1.ifInitialized { it.onDestroy() }
            circleManagerProvider.ifInitialized { it.onDestroy() }
            fillManagerProvider.ifInitialized { it.onDestroy() }
            lineManagerProvider.ifInitialized { it.onDestroy() }
            dashLineManagerProvider.ifInitialized { it.onDestroy() }
        }
    }

    /**
     * Инициализировать все слои.
     */
    fun initLayers() {
        // Cluster managers are left out and still appear only when first requested.
        apiTracker.safeCall("initLayers") {
            symbolManagerProviderLevel0.value
            symbolManagerProviderLevel1.value
            circleManagerProvider.value
            fillManagerProvider.value
            lineManagerProvider.value
            dashLineManagerProvider.value
        }
    }

}
