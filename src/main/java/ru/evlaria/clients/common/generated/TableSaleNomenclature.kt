/*
 * Describes a sale line with quantity and prices, nesting child lines of the same type in
 * subitems.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Every field has a default, so a no-argument instance can be built.
 */
@Keep
data class TableSaleNomenclature(
    var id: Long? = null,
    var name: String = "",
    var quantity: Double = 0.0,
    var totalPrice: BigDecimal = BigDecimal(0),
    var unitPrice: BigDecimal = BigDecimal(0),
    var image: String? = null,
    var subitems: ArrayList<TableSaleNomenclature> = arrayListOf(),
    var folderType: PurchaseItemFolderType? = null,
    var notes: ArrayList<String> = arrayListOf(),
    var hidePrice: Boolean = false,
)
