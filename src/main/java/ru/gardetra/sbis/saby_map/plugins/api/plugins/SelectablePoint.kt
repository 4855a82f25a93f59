package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Точка на карте, которую можно выбрать.
 *
 * @property id Идентификатор точки.
 * @property geoPoint [SabyMapGeoPoint]
 * @property configSelector Дизайн выбираемой точки.
 * @property userData Пользовательские данные.
 */
@Suppress("MemberVisibilityCanBePrivate")
public data class SelectablePoint(
    val id: String,
    val geoPoint: SabyMapGeoPoint,
    val configSelector: MapDesignPointConfigSelector,
    val userData: Map<String, Any> = emptyMap()
)
