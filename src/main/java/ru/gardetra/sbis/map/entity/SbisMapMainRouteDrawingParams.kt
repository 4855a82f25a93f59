package ru.gardetra.sbis.map.entity

/** Параметры рисования основного маршрута. */
class SbisMapMainRouteDrawingParams
