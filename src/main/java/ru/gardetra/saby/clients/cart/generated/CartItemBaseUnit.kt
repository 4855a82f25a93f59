package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep

/**
 * Единица измерения товара
 */
@Keep
data class CartItemBaseUnit(
    /**
     * Короткое название единицы измерения
     */
    var abbreviation: String? = null,
    /**
     * Код единицы измерения, строка
     */
    var code: String? = null,
    /**
     * Полное название единицы измерения
     */
    var name: String? = null,
    /**
     * Количество единиц измерения
     */
    var qty: Double? = null
)
