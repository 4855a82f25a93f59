package ru.gardetra.sbis.map.entity

/** Режим кластеризации точек. */
sealed class SbisMapPointsClusteringMode {
    /** Кластеризация выключена. */
    object Disabled : SbisMapPointsClusteringMode()
}
