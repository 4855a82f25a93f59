package ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs.mvi

/** Максимальное кол-во знаков после запятой у дробной единицы измерения */
private const val MAX_FRACTION_QTY = 8
