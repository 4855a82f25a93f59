/*
 * Sealed parcelable result that wraps the VatRateModel chosen in the VAT rate panel.
 */
package ru.gardetra.sbis.catalog_decl.screens.vat_rate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface VatRateFragmentResult : Parcelable {

    @Parcelize
    class ChangeVatRateModel(val model: VatRateModel) : VatRateFragmentResult
}
