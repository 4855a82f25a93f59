/*
 * Publishes the map lifecycle as a flow of states. It starts at CREATED, then moves to STARTED
 * when the view is created, READY when the map finishes loading, and FINISHED when the view is
 * destroyed. Each transition is emitted from a launched coroutine.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapStatePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/** Реализация плагина определения состояния карты через SabyMapApi. */
internal class MapStatePluginImpl : BasePlugin(), MapStatePlugin {

    /**
     * Being a StateFlow, new collectors receive the current state at once, and a repeated equal
     * value is not re-delivered.
     */
    private val _mapState = MutableStateFlow(MapState.CREATED)
    override val mapState: Flow<MapState> = _mapState

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        mapViewPluginContext.launch {
            _mapState.emit(MapState.STARTED)
        }
    }

    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()
        forMap {
            launch {
                _mapState.emit(MapState.READY)
            }
        }
    }

    override fun onViewDestroyed() {
        // The FINISHED emit is scheduled before the base class's onViewDestroyed runs.
        forMap {
            launch {
                _mapState.emit(MapState.FINISHED)
            }
        }

        super<BasePlugin>.onViewDestroyed()
    }
}
