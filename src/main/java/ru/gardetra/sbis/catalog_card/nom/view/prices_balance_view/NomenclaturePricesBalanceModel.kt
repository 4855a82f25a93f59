package ru.gardetra.sbis.catalog_card.nom.view.prices_balance_view

import ru.gardetra.sbis.catalog_card.nom.view.isNullOrZero
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.contentEquals

/**
 * Model of the nomenclature prices and balance block
 *
 * @property show Is should show price block
 * @property showBalance Is should show balance row
 * @property showCost Is should show cost row
 * @property showCostSum Is should show cost sum row
 * @property changeMode Is should show price change mode
 * @property showOnlyUnits Is should show only units menu in price change mode
 * @property nomPrice is Nomenclature price
 * @property balance Nomenclature balance
 * @property displayUnit Selected pack for nomenclature
 * @property cost Cost of nomenclature
 * @property costSum Cost sum of nomenclature
 * @property packList Prices and packs list
 */
internal data class NomenclaturePricesBalanceModel(
    val show: Boolean = true,
    val showBalance: Boolean = false,
    val showCost: Boolean = false,
    val showCostSum: Boolean = false,
    val changeMode: Boolean = false,
    val showOnlyUnits: Boolean = false,
    val nomPrice: Double? = null,
    val balance: Double? = null,
    val displayUnit: Packs? = null,
    val cost: Double? = null,
    val costSum: Double? = null,
    val packList: List<PackWithPrices> = listOf(),
) {
    /**
     * Nomenclature base pack
     */
    val basePack: PackWithPrices? get() = packList.firstOrNull()

    /**
     * Nomenclature current pack in price block
     */
    val currentPack: PackWithPrices?
        get() = packList.find {
            // A null displayUnit matches no pack, so currentPack is null. Then price falls back to
            // nomPrice and then 0.0. However, showPrice counts nomPrice only when packList is
            // empty, so an unmatched unit with a non-empty list shows no price. Matching goes
            // through contentEquals, and the first match in packList wins.
            displayUnit?.contentEquals(it.pack) == true
        }

    /**
     * Price for show in price block
     */
    val price: Double get() = currentPack?.price ?: nomPrice ?: 0.0

    /**
     * Price block has a price to show
     */
    val showPrice: Boolean
        get() = !currentPack?.price.isNullOrZero() || packList.isEmpty() && !nomPrice.isNullOrZero()

    /**
     * Price block or balance view should show
     */
    val showPriceAndBalances: Boolean
        get() = show && (showBalance || showCost || showCostSum || changeMode || showPrice || showOnlyUnits)
}
