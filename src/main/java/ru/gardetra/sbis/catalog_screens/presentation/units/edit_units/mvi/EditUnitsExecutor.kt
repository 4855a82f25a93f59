package ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi

private const val MAX_FRACTION_QTY = 8
