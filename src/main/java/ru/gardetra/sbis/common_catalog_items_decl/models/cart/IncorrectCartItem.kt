package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * Класс информации о некорректной записи из проверки корзины
 */
@Parcelize
data class IncorrectCartItem(
    /**
     * Элемент не корректный
     */
    val cartItem: CartItem,
    /**
     * Цена
     */
    val changedPrice: BigDecimal?,
    /**
     * Публикация элемента
     */
    val published: Boolean,
    /**
     * Количество не корректного элемента
     */
    val balanceQuantity: Int?
) : Parcelable
