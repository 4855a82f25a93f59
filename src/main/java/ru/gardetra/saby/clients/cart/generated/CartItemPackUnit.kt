package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep

/**
 * Единица измерения (пак)
 */
@Keep
data class CartItemPackUnit(
    /**
     * Идентификатор единицы измерения
     */
    var id: Int? = null,
    /**
     * Название единицы измерения
     */
    var name: String? = null,
    /**
     * Количество единиц измерения
     */
    var qty: Double? = null
)
