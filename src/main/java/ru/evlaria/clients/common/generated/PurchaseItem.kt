/*
 * Holds one purchase line as a mutable data class, tied to its purchase by purchaseUuid and able
 * to nest child lines in subitems. Generated equals, hashCode and copy cover every constructor
 * property, so they recurse through subitems, and copy shares the same lists rather than
 * duplicating them.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.saby.clients.cart.generated.CartItemPacking

/**
 * Keep stops code shrinking from removing or renaming this class. Because every field is var,
 * changing one after using an item as a hash key changes its hashCode and breaks lookups.
 */
@Keep
data class PurchaseItem(
		var uuid: UUID,
		var id: Int?,
		var parentId: Int?,
		var purchaseUuid: UUID,
		var nomenclatureUuid: UUID? = null,
		var nomenclatureId: Long? = null,
		var marketId: Int? = null,
		var image: Image = Image(),
		var categoryIcon: String? = null,
		var categories: ArrayList<Int> = ArrayList(),
		var categoryNames: ArrayList<String> = ArrayList(),
		var canShowDetailsFromMarketService: Boolean = false,
		var title: String = "",
		var quantity: Double? = null,
		var duration: String? = null,
		var totalPrice: BigDecimal? = null,
		var price: BigDecimal = BigDecimal(0),
		var totalDiscount: BigDecimal = BigDecimal(0),
		var subitems: ArrayList<PurchaseItem> = ArrayList(),
		var folderType: PurchaseItemFolderType? = null,
		var packing: CartItemPacking? = null,
		var vat: Vat? = null,
		var hidePrice: Boolean = false,
		var notes: ArrayList<String> = ArrayList(),
		var unitName: String? = null,
		var positionData: PurchaseItemPositionData? = null,
		var parcelCode: String? = null,
		var isGift: Boolean = false,
		var spectype: PurchaseSpectype? = null
)
