package ru.gardetra.sbis.map.entity

/** Область карты, к которой относится запрос. */
class SbisMapArea
