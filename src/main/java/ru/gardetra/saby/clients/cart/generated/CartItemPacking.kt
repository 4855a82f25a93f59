package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep

/**
 * Упаковка товара
 */
@Keep
data class CartItemPacking(
    /**
     * Идентификатор упаковки
     */
    var id: String? = null,
    /**
     * Базовая единица измерения товара
     */
    var baseUnit: CartItemBaseUnit? = null,
    /**
     * Единица измерения товара (пак)
     */
    var packUnit: CartItemPackUnit? = null,
    /**
     * Количество
     */
    var qty: Double? = null
)
