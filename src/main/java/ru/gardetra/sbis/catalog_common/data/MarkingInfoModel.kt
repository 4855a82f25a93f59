package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сведения о маркировке номенклатуры.
 */
@Parcelize
data class MarkingInfoModel(
    val tnvad: String?,
    val isMarkingRequired: Boolean,
    val isDraftBeer: Boolean
) : Parcelable
