/*
 * Holds one optional text filter for cards, null by default.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

@Keep
data class CardsFilter(

    /**
     * Фильтр по тексту
     */
    var searchString: String? = null
)
