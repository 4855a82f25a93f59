/*
 * Returns a VAT rate model copy with the excise selection cleared; isExciseReadOnly keeps its
 * value.
 */
package ru.gardetra.sbis.catalog_card.nom.viewmodel

import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel

internal class VatRateExcisableReset : (VatRateModel) -> VatRateModel {
    override fun invoke(model: VatRateModel): VatRateModel {
        return model.copy(isExciseSelected = false)
    }

}
