/*
 * Five discount kinds, with UNKNOWN first; @Keep keeps names and constants intact.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Вид скидки карты.
 */
@Keep
enum class DiscountType {
    UNKNOWN,

    NO_DISCOUNT,

    UNIFIED,

    DIFFERENTIATED,

    MULTIPLE
}
