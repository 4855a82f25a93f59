/*
 * Pairs a shelf-life amount with its unit; both fields may be null, and quantity counts units of
 * the chosen Dimension.
 */
package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Срок годности номенклатуры.
 */
@Parcelize
data class Suitability(
    val dimension: Dimension?,
    val quantity: Int?
) : Parcelable {

    /** Единица срока годности. */
    enum class Dimension {
        HOURS,
        DAYS,
        MONTHS,
        YEARS
    }
}
