package ru.gardetra.sbis.map.entity

/** Отступы области карты в пикселях. */
data class SbisMapInsets(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
