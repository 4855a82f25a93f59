/*
 * Card template list filter holding only an optional search string.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

@Keep
data class CardTemplatesFilter(

    var searchString: String? = null
)
