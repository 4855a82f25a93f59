package ru.gardetra.sbis.map.structure

/** Источники данных слоёв карты. */
enum class Source {
    FOOT_MAIN_ROUTE,
    CAR_MAIN_ROUTE
}
