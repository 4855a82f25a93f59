/*
 * Enumerates the price modes that ContentModel.priceMode can hold.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep

@Keep
enum class ContentPriceMode {

    BY_PRICE,

    MANUAL,

    WRITE_OFF,

    INVALID;

}
