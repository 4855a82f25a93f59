package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import unnamed.MapHelper

/**
 * Плагин добавляет отображение кликабельных маркеров.
 */
interface MapSelectablePointsPlugin : SabyMapsPlugin {

    /**
     * Flow изменений списка точек.
     */
    val pointsFlow: Flow<List<MapPoint>>

    /**
     * Flow выбора точки.
     */
    val pointSelectedFlow: Flow<MapPoint?>

    /**
     * Flow отмены точки.
     */
    val pointDeSelectedFlow: Flow<MapPoint?>

    /**
     * Задать список точек для отображения.
     */
    fun setPoints(points: List<SelectablePoint>)

    /**
     * Выбрать точку по идентификатору.
     */
    fun selectPoint(id: String)

    /**
     * Создание новой точки на карте.
     */
    fun createPoint(
        id: String,
        geoPoint: SabyMapGeoPoint,
        configSelector: MapDesignPointConfigSelector,
        userData: Map<String, Any> = MapHelper.emptyMap()
    )

    /**
     * De selects all selected points.
     */
    fun deSelectAllPoints()

    /**
     * Delete a point on map by its identifier.
     */
    fun deletePoint(id: String)

    /**
     * Remove all points from the map.
     */
    fun removeAllPoints()

    /**
     * Приблизить камеру к точкам на карте.
     */
    fun showAllPoints(animated: Boolean = true)
}

/**
 * Top-level alias for MapDesignPointState.DEFAULT. It refers to the same enum constant, so
 * comparing against either name gives the same result. Callers can use it without naming the enum
 * type.
 */
val mapDesignPointStateDefaultKey = MapDesignPointState.DEFAULT

/**
 * Top-level alias for MapDesignPointState.SELECTED, the counterpart of the default key. Because it
 * is the same constant, renaming or reordering enum entries changes both names together.
 */
val mapDesignPointStateSelectedKey = MapDesignPointState.SELECTED
