/*
 * Parcelable VAT rate state that is passed into the panel factory and returned inside
 * ChangeVatRateModel.
 */
package ru.gardetra.sbis.catalog_decl.screens.vat_rate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureVatRate

/**
 * The patent and excise flags default to null, while excise read-only defaults to false.
 */
@Parcelize
data class VatRateModel(
    /** Ставка НДС. */
    val selectedVatRate: NomenclatureVatRate?,
    /** Признак патента. */
    val isPatentSelected: Boolean? = null,
    /** Признак изменения акциза. */
    val isExciseReadOnly: Boolean = false,
    /** Признак акциза. */
    val isExciseSelected: Boolean? = null,
) : Parcelable
