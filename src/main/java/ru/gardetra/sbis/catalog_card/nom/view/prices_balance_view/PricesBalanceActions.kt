package ru.gardetra.sbis.catalog_card.nom.view.prices_balance_view

import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices

/**
 * Actions of the prices and balance block
 */
internal interface PricesBalanceActions {

    /**
     * Clicked when balance label is clicked
     */
    fun balanceLabelClick()

    /**
     * Units click
     */
    fun unitsClick()

    /**
     * Display units click
     */
    fun displayUnitsClick()

    /**
     * Price changed
     *
     * @param packsWithPrices Pack list
     * @param nomPrice New price
     */
    fun priceChanged(packsWithPrices: List<PackWithPrices>, nomPrice: Double?)
}
