/*
 * Callbacks the packs list view invokes to open the add menu, request removing a pack, or select
 * one.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.packs_list.view

import android.view.View
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices

/**
 * Методы вью
 */
internal interface PacksListActions {
    fun showMenu(anchor: View)
    fun tryToRemovePack(packWithPrice: PackWithPrices)
    fun selectedPack(pack: PackWithPrices)
}
