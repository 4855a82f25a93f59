package ru.gardetra.sbis.map.entity

/** Режим рисования маршрутов. */
sealed class SbisMapRouteDrawingMode {
    /** Маршруты не рисуются. */
    object Disable : SbisMapRouteDrawingMode()
}
