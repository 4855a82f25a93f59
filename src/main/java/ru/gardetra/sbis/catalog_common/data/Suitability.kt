package ru.gardetra.sbis.catalog_common.data

/**
 * Срок годности номенклатуры.
 */
data class Suitability(
    val dimension: Dimension?,
    val quantity: Int?
) {

    /** Единица срока годности. */
    enum class Dimension {
        HOURS,
        DAYS,
        MONTHS,
        YEARS
    }
}
