package ru.gardetra.sbis.map.entity

/** Произвольные атрибуты точки карты. */
data class SbisMapPointAttributes(val params: Map<String, Any?> = emptyMap())
