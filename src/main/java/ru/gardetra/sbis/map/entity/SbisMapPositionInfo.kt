package ru.gardetra.sbis.map.entity

/** Текущая позиция камеры: центр, видимая область и уровень приближения. */
data class SbisMapPositionInfo(
    val center: SbisMapCoordinate,
    val region: SbisMapRegion,
    val zoomLevel: SbisMapZoomLevel
)
