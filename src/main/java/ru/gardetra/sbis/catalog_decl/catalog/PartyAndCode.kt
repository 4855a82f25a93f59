package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Код (штрихкод) номенклатуры, с партией и упаковкой, к которым он относится.
 */
@Parcelize
data class PartyAndCode(
    val code: String?,
    val type: BarcodeType?,
    val id: Long? = null,
    val packing: Long? = null,
    val pack: Packs? = null,
    val partyCode: String? = null,
    val order: Int? = null
) : Parcelable
