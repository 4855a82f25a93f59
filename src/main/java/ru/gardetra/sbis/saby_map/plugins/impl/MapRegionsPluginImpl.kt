/*
 * Keeps map polygons in a map keyed by string ids from the caller, and turns the map's polygon
 * click events back into those ids. The create, update and delete calls run through forMap and
 * reach the map via sabyMap. The polygons map is the state they share with the click lookup. Click
 * collection starts only once the map view has finished loading.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapRegionsPlugin
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygon
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig

/** Реализация плагина через SabyMapApi. */
internal class MapRegionsPluginImpl : BasePlugin(), MapRegionsPlugin {

    private val polygons = mutableMapOf<String, SabyMapPolygon>()
    private val _onPolygonClickedFlow = MutableSharedFlow<String>()
    override val onPolygonClickedFlow: SharedFlow<String> = _onPolygonClickedFlow.asSharedFlow()

    override fun createOrUpdatePolygon(
        id: String,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig,
    ) = forMap {
        // The new polygon is created before the old one with the same id is deleted and its entry
        // overwritten, so each id keeps at most one polygon on the map.
        val polygon = sabyMap.createPolygon(geoPoints, innerPoints, config)
        polygons[id]?.let(sabyMap::deletePolygon)
        polygons[id] = polygon
    }

    override fun deleteAllPolygons() = forMap {
        // Each tracked polygon is removed from the map before the registry is cleared.
        polygons.values.forEach(sabyMap::deletePolygon)
        polygons.clear()
    }

    override fun deletePolygon(id: String) = forMap {
        polygons[id]?.let(sabyMap::deletePolygon)
        polygons.remove(id)
    }

    override fun onMapViewDidFinishLoading() {
        super<BasePlugin>.onMapViewDidFinishLoading()
        forMap {
            launch {
                // collectLatest drops handling of an earlier click when a new one arrives. The
                // lookup scans entries by equality, so clicks on polygons not stored here emit
                // nothing.
                sabyMap.onPolygonClickedFlow.collectLatest { polygon ->
                    polygons.entries.firstOrNull { it.value == polygon }?.let { (key) ->
                        _onPolygonClickedFlow.emit(key)
                    }
                }
            }
        }
    }
}
