/*
 * Holds the margin's partyPrice flag, which is nullable and defaults to null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class CategoryMargin(
    var partyPrice: Boolean? = null
)
