package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Quantity is a Double, so fractional amounts are allowed. Price and quantity both default to
 * zero.
 */
@Keep
data class SelectedModifier (

    /** Название модификатора */
    var name: String = "",

    /** Цена за единицу количества */
    var price: Double = 0.0,

    /** Количество */
    var quantity: Double = 0.0

)
