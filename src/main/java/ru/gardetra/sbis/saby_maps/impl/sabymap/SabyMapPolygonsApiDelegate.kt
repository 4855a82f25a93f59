/*
 * Draws polygons as a MapLibre fill plus optional outline lines, one line per ring, and reports
 * clicks on either part through onPolygonClickedFlow. Every created polygon is kept in
 * createItems. The click listeners search that list to map a clicked Fill or Line back to its
 * polygon. An update always deletes the polygon and creates a new one, so callers must switch to
 * the returned polygon.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.maplibre.android.plugins.annotation.Fill
import org.maplibre.android.plugins.annotation.FillManager
import org.maplibre.android.plugins.annotation.FillOptions
import org.maplibre.android.plugins.annotation.Line
import org.maplibre.android.plugins.annotation.LineManager
import org.maplibre.android.plugins.annotation.LineOptions
import org.maplibre.android.utils.ColorUtils
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygon
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonsApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.func
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.toLatLon
import timber.log.Timber

/** Реализация API для отображения полигонов на карте. */
internal class SabyMapPolygonsApiDelegate(
    private val pluginContext: SabyMapsPluginContext,
    private val fillManagerProvider: Lazy<FillManager>,
    private val lineManagerProvider: Lazy<LineManager>,
    private val apiTracker: MethodTracker
) : SabyMapPolygonsApi {

    /**
     * This is resolved on the first click, so the view lifecycle owner must exist by then;
     * emissions launched in it end with that lifecycle.
     */
    private val scope by lazy { pluginContext.viewLifecycleOwner.lifecycleScope }
    private val logger by lazy { createLogger() }

    private val createItems = mutableListOf<PolygonWithSymbol>()

    /**
     * This flow has no replay and no buffer, so a click emitted while nobody collects is dropped.
     */
    private val clickFlows = MutableSharedFlow<SabyMapPolygon>()

    override val onPolygonClickedFlow: SharedFlow<SabyMapPolygon> = clickFlows.asSharedFlow()

    /**
     * The click listener is attached only once, when the manager is first used through this
     * property.
     */
    private val fillManager by lazy {
        fillManagerProvider.value.apply {
            // The listener is not a coroutine, so emission is launched in scope; clicks on fills
            // not in createItems are skipped.
            addClickListener { fill ->
                createItems
                    .firstOrNull { it.fill == fill }
                    ?.let { scope.launch { clickFlows.emit(it) } }
                // Returning false leaves the click unconsumed, so other listeners still receive
                // it.
                false
            }
        }
    }

    private val lineManager by lazy {
        lineManagerProvider.value.apply {
            // A polygon matches when the clicked line is any one of its ring outlines.
            addClickListener { line ->
                createItems
                    .firstOrNull { line in it.line }
                    ?.let { scope.launch { clickFlows.emit(it) } }
                false
            }
        }
    }

    private fun createFillOptions(
        points: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig,
    ): FillOptions {
        // The outer ring comes first and each hole follows. With one hole this gives two rings,
        // and a null innerPoints gives only the outer ring.
        val allPoints = listOf(points.map { it.toLatLon() }) + (innerPoints?.map { it.map { point -> point.toLatLon() } } ?: listOf())
        return FillOptions().withLatLngs(allPoints).apply {
            when (config) {
                is SabyMapPolygonConfig.Color -> {
                    withFillColor(ColorUtils.colorToRgbaString(config.color))
                }
            }
        }
    }

    private fun createLineOptions(
        points: List<SabyMapGeoPoint>,
        config: SabyMapPolygonConfig,
    ): LineOptions {
        return LineOptions().withLatLngs(points.map { it.toLatLon() }).apply {
            when (config) {
                is SabyMapPolygonConfig.Color -> {
                    // The outline takes its color and width from the config's line fields,
                    // separate from the fill color.
                    withLineColor(ColorUtils.colorToRgbaString(config.lineColor))
                    withLineWidth(config.lineWidth)
                }
            }
        }
    }

    override fun createPolygon(
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig,
    ): SabyMapPolygon {
        return apiTracker.func("createPolygon") {
            logger.d("Create polygon points $geoPoints config $config")
            val fill = fillManager.create(createFillOptions(geoPoints, innerPoints, config))
            val allPoints = listOf(geoPoints) + (innerPoints ?: listOf())
            // With a lineWidth of 0 no lines are created, so only the fill can report clicks.
            val lines = if (config.hasLineConfig()) {
                allPoints.map { lineManager.create(createLineOptions(it, config)) }
            } else {
                listOf()
            }
            // The stored points hold only the outer ring; the holes live only in the fill and the
            // lines.
            PolygonWithSymbol(geoPoints, config, fill, lines).also {
                createItems.add(it)
            }
        }
    }

    override fun deletePolygon(
        polygon: SabyMapPolygon,
    ) {
        apiTracker.safeCall("deletePolygon") {
            logger.d("Delete polygon $polygon")
            (polygon as? PolygonWithSymbol)?.also {
                // This runs only for polygons made by createPolygon; any other object is ignored.
                fillManager.delete(it.fill)
                lineManager.delete(it.line)
                createItems.remove(it)
            }
        }
    }

    override fun updatePolygon(
        polygon: SabyMapPolygon,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig,
    ): SabyMapPolygon {
        return apiTracker.func("updatePolygon") {
            logger.d("Update polygon $polygon points $geoPoints config $config")
            // The returned polygon has new Fill and Line handles, and the old object is no longer
            // in createItems.
            deletePolygon(polygon)
            createPolygon(geoPoints, innerPoints, config)
        }
    }

    /** Полигон на карте вместе с созданными для него заливкой [fill] и линиями контуров [line]. */
    data class PolygonWithSymbol(
        override val points: List<SabyMapGeoPoint>,
        val config: SabyMapPolygonConfig,
        val fill: Fill,
        val line: List<Line>,
    ): SabyMapPolygon
}

/**
 * A width of zero or less counts as no outline; for example, a lineWidth of 0 or -1 gives false.
 */
private fun SabyMapPolygonConfig.hasLineConfig(): Boolean =
    when (this) {
        is SabyMapPolygonConfig.Color -> lineWidth > 0
    }
