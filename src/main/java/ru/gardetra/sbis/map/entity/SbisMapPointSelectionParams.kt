package ru.gardetra.sbis.map.entity

/** Параметры выбора точки на карте. */
class SbisMapPointSelectionParams
