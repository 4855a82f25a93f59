package ru.gardetra.sbis.map.entity

/** Параметры рисования дополнительного маршрута. */
class SbisMapSecondaryRouteDrawingParams
