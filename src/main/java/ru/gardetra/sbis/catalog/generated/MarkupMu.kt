/*
 * Pairs a priced pack, which defaults to a new empty one, with an optional previous pack.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class MarkupMu (

	var price: PackWithPriceModel = PackWithPriceModel(),

	var oldPack: PacksModel? = null

)
