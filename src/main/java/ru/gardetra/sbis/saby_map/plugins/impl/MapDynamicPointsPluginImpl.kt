/*
 * Keeps map markers keyed by caller ids and moves them along routes. setDynamicPoint creates or
 * replaces the marker for an id. animateDynamicPoints starts a DynamicPointAnimator whose
 * per-frame callback redraws whichever marker is stored under that id, and removeDynamicPoint
 * drops both the marker and its animation. The points and animations maps are shared by these
 * calls and are only touched inside forMap blocks or animator callbacks. The start and finish of
 * each animation are published through dynamicPointAnimationState.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDynamicPointAnimationConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDynamicPointAnimationState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDynamicPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.impl.dynamic_points.DynamicPointAnimator
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Плагин для управления динамическими точками на карте. Эти точки можно перемещать по карте (например, по точкам маршрута).
 */
internal class MapDynamicPointsPluginImpl : BasePlugin(), MapDynamicPointsPlugin {

    /**
     * Хранилище созданных точек.
     */
    private val points = mutableMapOf<String, SabyMapPoint>()

    /**
     * Хранилище созданных анимаций.
     */
    private val animations = mutableMapOf<String, DynamicPointAnimator>()

    /**
     * With no replay or buffer, a Started or Finished event emitted while nobody collects is lost,
     * and a late collector sees only later events.
     */
    private val _dynamicPointAnimationState = MutableSharedFlow<MapDynamicPointAnimationState>()

    /**
     * Создание анимации движения по точкам и заполнение хранилища.
     */
    private fun launchAnimation(
        context: SabyMapsViewPluginContext,
        id: String,
        config: MapDynamicPointAnimationConfig
    ): DynamicPointAnimator {
        // Only the Points config is handled here; its durationInMillis and route are passed
        // straight to the animator.
        return when (config) {
            is MapDynamicPointAnimationConfig.Points -> DynamicPointAnimator(
                duration = config.durationInMillis,
                points = config.route,
                invalidatePoint = { point ->
                    forMap { mapContext ->
                        points[id]?.let { n ->
                            mapContext.sabyMap.updatePoint(n, point)
                        }
                    }
                },
                onStart = {
                    context.launch {
                        // emit is a suspend call, so the plain callback hands it to the context's
                        // launch.
                        _dynamicPointAnimationState.emit(MapDynamicPointAnimationState.Started(id))
                    }
                },
                onFinish = {
                    context.launch {
                        _dynamicPointAnimationState.emit(MapDynamicPointAnimationState.Finished(id))
                    }
                }
            )
        }.apply {
            // The animator is registered under id before it starts, replacing any earlier entry.
            animations[id] = this
            animate()
        }
    }

    /**
     * @SelfDocumented
     */
    override val dynamicPointAnimationState: Flow<MapDynamicPointAnimationState> = _dynamicPointAnimationState

    /**
     * @SelfDocumented
     */
    override fun animateDynamicPoints(id: String, config: MapDynamicPointAnimationConfig) {
        // Any earlier animation for the same id is cancelled first, so two animators from this
        // plugin never drive one marker at once.
        forMap { context ->
            animations[id]?.cancel()
            // An animation may start before setDynamicPoint for its id; its frames then find no
            // marker in points and change nothing.
            animations[id] = launchAnimation(context, id, config)
        }
    }

    /**
     * @SelfDocumented
     */
    override fun onViewDestroyed() {
        points.clear()
        // Points were cleared just above, so a frame still delivered by a cancelled animator finds
        // no marker to update.
        animations.forEach { (_, value) -> value.cancel() }
        super<BasePlugin>.onViewDestroyed()
    }

    /**
     * @SelfDocumented
     */
    override fun removeDynamicPoint(id: String) {
        forMap { context ->
            animations[id]?.cancel()
            animations.remove(id)

            // The marker is deleted from the map before its entry is dropped; an unknown id does
            // nothing here.
            points[id]?.let { context.sabyMap.deletePoint(it) }
            points.remove(id)
        }
    }

    /**
     * @SelfDocumented
     */
    override fun setDynamicPoint(
        id: String,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig
    ) {
        // Calling again with the same id deletes the old marker first, so each id keeps at most
        // one marker on the map.
        forMap { context ->
            points[id]?.let { context.sabyMap.deletePoint(it) }
            // A running animation for this id moves the new marker, because its callback looks up
            // points[id] on every frame.
            points[id] = context.sabyMap.createPoint(
                geoPoint,
                config
            )
        }
    }
}
