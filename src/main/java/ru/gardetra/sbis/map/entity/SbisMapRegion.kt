package ru.gardetra.sbis.map.entity

/** Прямоугольная область карты, заданная юго-западным и северо-восточным углами. */
data class SbisMapRegion(
    val southWest: SbisMapCoordinate,
    val northEast: SbisMapCoordinate
)
