package ru.gardetra.sbis.saby_maps.api.model.cluster

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Инфейс алгоритма работы с
 * кластерами
 */
interface ClusteringAlgorithm<T: SabyMapPoint> {
    /**
     * Метод для обработки
     * маркеров и определения
     * кластеров для отображения
     */
    suspend fun processPoints(
        points: List<T>,
        mapState: MapState
    )
    /**
     * Поток отслеживающий изменения кластеров
     */
    val clusters: Flow<List<ClusterInfo<T>>>
    /**
     * Поток отслеживающий изменения изначального списка поинтов
     */
    val points: Flow<List<T>>
}
