package ru.gardetra.sbis.common_catalog_items_design.cart_widget.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Модель модификатора продукта для экрана корзины
 *
 * @param comment описание модификатора
 * @param price цена модификатора
 *
 */
@Parcelize
data class CartItemModifierViewModel (
    val comment: String,
    val price: BigDecimal,
) : Parcelable
