package ru.gardetra.sbis.saby_maps.api.model.cluster

/**
 * Класс для отображения состояния
 * камеры
 */
data class MapState(
    val zoom: Double
)
