/*
 * Pairs a link, empty by default, with an optional token, null when absent.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

@Keep
data class GPayInfo(
    var link: String = "",
    var token: String? = null
)
