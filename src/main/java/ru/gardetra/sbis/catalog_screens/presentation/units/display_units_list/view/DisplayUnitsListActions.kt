/*
 * Callbacks from the list view: a row tap picks a display unit, and a swipe action reports a pack.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.display_units_list.view

import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices

internal interface DisplayUnitsListActions {

    fun selectedDisplayUnit(displayUnit: PackWithPrices)

    fun selectedPack(pack: PackWithPrices)
}
