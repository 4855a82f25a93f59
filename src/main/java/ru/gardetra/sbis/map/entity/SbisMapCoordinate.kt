package ru.gardetra.sbis.map.entity

/** Географическая координата точки на карте. */
data class SbisMapCoordinate(
    val latitude: Double,
    val longitude: Double
)
