/*
 * Parcelable additional-product model whose price and quantity are mutable vars, so holders can
 * change them after construction.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalProduct(
    val positionId: PositionId,
    val name: String,
    val imageUri: String,
    var price: BigDecimal,
    var quantity: Int
) : Parcelable
