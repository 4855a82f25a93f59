/*
 * Manages map lines through two MapLibre line managers: Color configs go to the solid manager and
 * DashColor configs to the dash manager. Each created line is wrapped with its points, config and
 * Line handle and kept in createItems. Delete and update use the stored config to find the same
 * manager again. Lines not made here are skipped by delete and the two-argument update, and the
 * three-argument update recreates the line whenever the config changes.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import org.maplibre.android.plugins.annotation.Line
import org.maplibre.android.plugins.annotation.LineManager
import org.maplibre.android.plugins.annotation.LineOptions
import org.maplibre.android.utils.ColorUtils
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLine
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLineConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLinesApi
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.func
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.toLatLon

/**
 * Handling of api for line
 *
 * @param lineManagerProvider Provider for simple line manager
 * @param dashLineManagerProvider Provider for dash line manager
 * @param apiTracker Tracking of api call
 */
internal class SabyMapLinesApiDelegate(
    lineManagerProvider: Lazy<LineManager>,
    dashLineManagerProvider: Lazy<LineManager>,
    private val apiTracker: MethodTracker
) : SabyMapLinesApi {

    /**
     * The config is kept so later calls reach the manager that drew the line; data class equality
     * compares points, config and the Line handle together.
     */
    data class LineWithSymbol(override val points: List<SabyMapGeoPoint>, val config: SabyMapLineConfig, val line: Line) :
        SabyMapLine

    private val logger by lazy { createLogger() }

    // Lines created by this delegate
    private val createItems = mutableListOf<LineWithSymbol>()

    /**
     * Both managers are delegated to their Lazy providers, so a manager is first obtained when a
     * line of its config type is created or changed, and an unused dash manager is never
     * requested.
     */
    private val solidLineManager by lineManagerProvider
    private val dashLineManager by dashLineManagerProvider

    // Convert the points to the line options
    private fun createLineOptions(geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): LineOptions =
        LineOptions()
            .withLatLngs(geoPoints.map { it.toLatLon() })
            .apply {
                when (config) {
                    is SabyMapLineConfig.Color -> {
                        // Both config types set color and width the same way here; the choice of
                        // manager comes only from getLineManager.
                        withLineColor(ColorUtils.colorToRgbaString(config.color))
                        withLineWidth(config.width)
                    }

                    is SabyMapLineConfig.DashColor -> {
                        withLineColor(ColorUtils.colorToRgbaString(config.color))
                        withLineWidth(config.width)
                    }
                }
            }

    // Choose the line manager depending on the config
    private fun getLineManager(config: SabyMapLineConfig): LineManager =
        when (config) {
            is SabyMapLineConfig.Color -> solidLineManager
            is SabyMapLineConfig.DashColor -> dashLineManager
        }

    override fun createLine(geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): SabyMapLine =
        apiTracker.func("createLine") {
            logger.d("Create line points $geoPoints config $config")

            with(getLineManager(config)) {
                // The manager draws the line at once, and the returned Line handle is what later
                // updates and deletes act on.
                val line = create(createLineOptions(geoPoints, config))
                LineWithSymbol(geoPoints, config, line).also { createItems.add(it) }
            }
        }

    override fun deleteLine(line: SabyMapLine) =
        apiTracker.safeCall("deleteLine") {
            logger.d("Delete line $line")

            // Any other SabyMapLine has no Line handle, so nothing is removed for it.
            if (line is SabyMapLinesApiDelegate.LineWithSymbol) {

                getLineManager(line.config).delete(line.line)

                createItems.remove(line)
            }
        }

    override fun updateLine(line: SabyMapLine, geoPoints: List<SabyMapGeoPoint>): SabyMapLine =
        apiTracker.func("updateLine2") {
            logger.d("Update line $line points $geoPoints")

            if (line is SabyMapLinesApiDelegate.LineWithSymbol) {
                // This changes the existing Line in place; calling update on its manager is what
                // makes the map redraw it.
                line.line.setLatLngs(geoPoints.map { it.toLatLon() })

                getLineManager(line.config).update(line.line)

                // The copy shares the same Line handle, and the old value is found by equality and
                // replaced so that createItems holds the new points.
                line.copy(points = geoPoints).also { updated ->
                    val index = createItems.indexOf(line)
                    if (index >= 0) createItems[index] = updated
                }
            } else {
                // The unknown line is returned unchanged.
                logger.d("Can not update the $line")
                line
            }
        }

    override fun updateLine(line: SabyMapLine, geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): SabyMapLine =
        apiTracker.func("updateLine3") {
            logger.d("Update line $line points $geoPoints config $config")

            if (line is SabyMapLinesApiDelegate.LineWithSymbol) {
                // Only the points change here, so the manager and the Line handle stay the same.
                if (line.config == config) {
                    updateLine(line, geoPoints)
                } else {
                    // For updating the config line should be recreated
                    deleteLine(line)
                    // The result is a new object with a new Line handle, so callers must keep the
                    // returned value.
                    createLine(geoPoints, config)
                }
            } else {
                // deleteLine removes nothing for a line it does not know, so this branch only
                // draws a new line.
                deleteLine(line)
                createLine(geoPoints, config)
            }
        }
}
