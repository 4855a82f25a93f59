package ru.gardetra.sbis.map.entity

/** Причина изменения позиции камеры. */
enum class SbisMapPositionChangeReason {
    UNDEFINED,
    PAN,
    ZOOM,
    PROGRAMMATIC
}
