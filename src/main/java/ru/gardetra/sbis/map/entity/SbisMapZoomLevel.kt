package ru.gardetra.sbis.map.entity

/** Уровень приближения карты. */
data class SbisMapZoomLevel(val value: Double) {

    constructor(value: Int) : this(value.toDouble())

    companion object {
        /** Город целиком. */
        val BIG_CITY = SbisMapZoomLevel(10.0)

        /** Небольшой город. */
        val SMALL_TOWN = SbisMapZoomLevel(12.0)

        /** Улица. */
        val STREET = SbisMapZoomLevel(15.0)

        /** Дом. */
        val HOUSE = SbisMapZoomLevel(17.0)
    }
}
