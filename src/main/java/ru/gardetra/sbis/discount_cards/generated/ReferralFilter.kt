/*
 * Mutable query with an optional anchor and a count that defaults to 0, given to list, refresh,
 * getCards and getCardsAsync.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

@Keep
data class ReferralFilter (
    var anchor: Int? = null,
    var count: Int = 0
)
