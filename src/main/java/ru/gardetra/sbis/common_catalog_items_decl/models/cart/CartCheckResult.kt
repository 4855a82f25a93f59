package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат проверки корзины.
 *
 * @param items         некорректные позиции
 * @param needUpdate    корзину надо обновить
 * @param masterDeleted мастер удалён
 * @param actualPrices  актуальные цены
 */
@Parcelize
data class CartCheckResult(
    val items: List<IncorrectCartItem>,
    val needUpdate: Boolean,
    val masterDeleted: Boolean,
    val actualPrices: List<Int>
) : Parcelable
