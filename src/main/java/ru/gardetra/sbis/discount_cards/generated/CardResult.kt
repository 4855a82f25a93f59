/*
 * Holds a page of cards plus more-available and card-changed flags.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

@Keep
data class CardResult(

    var result: ArrayList<CardInfo> = ArrayList<CardInfo>(),
    var haveMore: Boolean = false,
    var changedCard: Boolean = false
)
