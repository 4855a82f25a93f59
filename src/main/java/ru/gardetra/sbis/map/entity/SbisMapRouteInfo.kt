package ru.gardetra.sbis.map.entity

/** Сведения о нарисованном маршруте. */
data class SbisMapRouteInfo(val query: SbisMapRouteQuery)
