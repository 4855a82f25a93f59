package ru.gardetra.sbis.catalog_common.data

/**
 * Сведения о маркировке номенклатуры.
 */
data class MarkingInfoModel(
    val tnvad: String?,
    val isMarkingRequired: Boolean,
    val isDraftBeer: Boolean
)
