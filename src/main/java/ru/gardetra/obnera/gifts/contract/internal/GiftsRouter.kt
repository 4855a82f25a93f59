/*
 * Navigation for the gifts screen: opening a catalog item's details, or handing the chosen gifts
 * back as the screen's result.
 */
package ru.gardetra.obnera.gifts.contract.internal

import androidx.fragment.app.Fragment

import java.util.ArrayList

import ru.obnera.models.model.gifts.GiftNomenclature
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.mvi_extension.router.Router

interface GiftsRouter : Router<Fragment> {

    fun toCatalogItemDetails(paramBy: CatalogDetailsBy)

    fun setResult(list: ArrayList<GiftNomenclature>)
}
