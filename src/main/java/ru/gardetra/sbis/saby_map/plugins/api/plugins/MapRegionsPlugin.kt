package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин управления полигонами отображаемыми на карте.
 */
interface MapRegionsPlugin : SabyMapsPlugin {
    /**
     * FlowAPI кликов по полигонам.
     */
    val onPolygonClickedFlow: Flow<String>

    /**
     * Добавить или обновить полигон.
     *
     * @param id идентификатор полигона.
     * @param geoPoints точки (вершины) полигона.
     * @param innerPoints полигональные "дырки" внутри [geoPoints]. По умолчанию – null.
     * @param config конфигурация для стиля отображения.
     */
    fun createOrUpdatePolygon(
        id: String,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>? = null,
        config: SabyMapPolygonConfig
    )

    /**
     * Удалить полигон по [id].
     */
    fun deletePolygon(id: String)

    /**
     * Убрать все созданные полигоны.
     */
    fun deleteAllPolygons()
}
