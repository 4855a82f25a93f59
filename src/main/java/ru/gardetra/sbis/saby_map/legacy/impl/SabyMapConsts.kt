package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel

/** Широта дефолтного центра карты в Москве. */
private const val DEFAULT_LATITUDE_MOSCOW = 55.7558

/** Долгота дефолтного центра карты в Москве. */
private const val DEFAULT_LONGITUDE_MOSCOW = 37.6173

/** Дефолтная позиция камеры карты (Москва). */
internal fun mapPositionMoscow() = SbisMapPosition.Point(
    coordinate = SbisMapCoordinate(DEFAULT_LATITUDE_MOSCOW, DEFAULT_LONGITUDE_MOSCOW),
    zoomLevel = SbisMapZoomLevel.SMALL_TOWN
)
