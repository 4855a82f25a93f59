/*
 * Adds selection on top of a points plugin: each point is created with a config selector kept by
 * id, and selection changes re-render pins. Clicks, selectPoint and deSelectAllPoints all feed one
 * replayed selection flow. One observer, started in onViewCreated, pairs each distinct value with
 * the one before it. It switches the previous point to the default state and the new one to the
 * selected state, then republishes the selection. Re-rendering deletes and recreates the point
 * through the wrapped plugin, so pointsConfig must hold the id's selector for a state change to
 * take effect.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.mapDesignPointStateDefaultKey
import ru.gardetra.sbis.saby_map.plugins.api.plugins.mapDesignPointStateSelectedKey
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.PinRender
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.utils.withPrevious
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.renderDiff

internal class MapSelectablePointsPluginImpl(
    private val pointsPlugin: MapPointsPlugin,
    private val pinRender: PinRender,
) : BasePlugin(), MapSelectablePointsPlugin {
    /**
     * Selector per point id; setPoints treats these keys as the set of present points, and
     * createPoint compares against the stored value by identity to drop stale work.
     */
    private val pointsConfig = mutableMapOf<String, MapDesignPointConfigSelector>()

    /**
     * No replay, so only collectors active at emission time see a selection change.
     */
    private val _pointSelectedFlow = MutableSharedFlow<MapPoint?>()

    override val pointSelectedFlow: Flow<MapPoint?> = _pointSelectedFlow
    /**
     * Takes the second element of each pair, which the observer below reads as the previous
     * selection, so this reports the point that just lost selection.
     */
    override val pointDeSelectedFlow: Flow<MapPoint?> = _pointSelectedFlow.withPrevious().map { it.second }
    override val pointsFlow: Flow<List<MapPoint>> = pointsPlugin.pointsFlow

    /**
     * Replay of one keeps a selection emitted before onViewCreated, so the observer still handles
     * it once it starts collecting.
     */
    private val selectedPointFlow =
        MutableSharedFlow<MapPoint?>(replay = 1)


    override fun selectPoint(id: String) {
        forMap { pluginContext ->
            pluginContext.launch {
                // Reads only the current points snapshot; an unknown id emits nothing and leaves
                // the selection unchanged.
                pointsPlugin.pointsFlow.take(1).collectLatest { points ->
                    points.firstOrNull { it.id == id }?.let { point ->
                        selectedPointFlow.emit(point)
                    }
                }
            }
        }
    }

    override fun deSelectAllPoints() {
        forMap { pluginContext ->
            pluginContext.launch {
                selectedPointFlow.emit(null)
            }
        }
    }

    override fun setPoints(points: List<SelectablePoint>) {

        // Diffs the tracked ids against the new list by id; only the toCreate and toDelete results
        // are applied here.
        val diff = renderDiff(pointsConfig.keys.toList(), points, { it }, { it.id })

        diff.toCreate.forEach { createPoint(it.id, it.geoPoint, it.configSelector, it.userData) }
        diff.toDelete.forEach { id -> deletePoint(id) }
    }

    override fun onCreate(context: SabyMapsPluginContext) {
        super<BasePlugin>.onCreate(context)
        // pinRender follows this plugin's lifecycle, started after the base plugin here and
        // released after it in onDestroy.
        pinRender.onCreate(context)
    }


    override fun onDestroy() {
        super<BasePlugin>.onDestroy()
        pinRender.onDestroy()
    }

    override fun createPoint(
        id: String,
        geoPoint: SabyMapGeoPoint,
        configSelector: MapDesignPointConfigSelector,
        userData: Map<String, Any>
    ) {
        // Stored before the launch so that a later createPoint or deletePoint for the same id can
        // replace or remove it before this coroutine runs.
        pointsConfig[id] = configSelector
        forMap { pluginContext ->
            pluginContext.launch(Dispatchers.Main) {
                // Drops stale requests: createPoint(a, s1) then createPoint(a, s2) leaves s2
                // stored, so the first coroutine sees s2 !== s1 and returns, and only s2 is drawn.
                if (pointsConfig[id] !== configSelector) return@launch
                // New points always start with the selector's default config, whatever the current
                // selection is.
                val config = pinRender.createPointConfig(pluginContext, configSelector.default)
                pointsPlugin.createPoint(
                    id,
                    geoPoint,
                    config,
                    userData
                )
            }
        }
    }

    /**
     * Удаляет все точки с карты.
     */
    override fun removeAllPoints() {
        forMap {
            // Deletes every tracked id before clearing, since pointsConfig is the only record of
            // the ids this plugin created.
            pointsConfig.keys.forEach { id -> pointsPlugin.deletePoint(id) }
            pointsConfig.clear()
        }
    }

    /**
     * Удаляет точку по [id] с карты.
     */
    override fun deletePoint(id: String) {
        // Removing the selector first also makes a pending createPoint coroutine for this id
        // return without drawing.
        pointsConfig.remove(id)
        pointsPlugin.deletePoint(id)
    }

    override fun showAllPoints(animated: Boolean) {
        pointsPlugin.showAllPoints(animated)
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        initSelectionObservers(mapViewPluginContext)
    }

    private fun initSelectionObservers(pluginContext: SabyMapsViewPluginContext) {
        pluginContext.launch {
            pointsPlugin.pointsClickedFlow.collectLatest {
                selectedPointFlow.emit(it)
            }
        }

        pluginContext.launch {
            // distinctUntilChanged ignores reselecting the current point, so its pin is not
            // re-rendered again.
            selectedPointFlow
                .distinctUntilChanged()
                .withPrevious()
                .collectLatest { pair ->
                    val (current, previous) = pair
                    // Если у прошлого  точки был маппинг на другой стейт, то переключить на дефолт
                    previous?.let { setPointState(previous, mapDesignPointStateDefaultKey) }

                    // Назначить новый стейт
                    current?.let { setPointState(current, mapDesignPointStateSelectedKey) }
                    // setPointState only launches its work, so subscribers may receive this value
                    // before the pins are redrawn.
                    _pointSelectedFlow.emit(current)
                }
        }
    }

    private fun setPointState(mapPoint: MapPoint, state: MapDesignPointState) {
        forMap { pluginContext ->
            pluginContext.launch {
                // A point deleted since it was selected has no selector and is left untouched.
                val pointConfig = pointsConfig[mapPoint.id]
                pointConfig?.let {
                    // A state missing from the selector falls back to its default config.
                    val configState = pointConfig.states[state] ?: pointConfig.default
                    pinRender.createPointConfig(pluginContext, configState).let {
                        // Deleting then recreating under the same id swaps the pin's appearance
                        // while keeping its geo point and properties.
                        pointsPlugin.deletePoint(mapPoint.id)
                        pointsPlugin.createPoint(mapPoint.id, mapPoint.geoPoint, it, mapPoint.properties)
                    }
                }
            }
        }
    }
}
