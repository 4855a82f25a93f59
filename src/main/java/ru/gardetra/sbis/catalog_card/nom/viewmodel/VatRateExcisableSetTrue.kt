package ru.gardetra.sbis.catalog_card.nom.viewmodel

import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel

internal class VatRateExcisableSetTrue : (VatRateModel) -> VatRateModel {
    /**
     * Sets both flags to true, so the excise mark can also be changed later.
     */
    override fun invoke(model: VatRateModel): VatRateModel {
        return model.copy(isExciseSelected = true, isExciseReadOnly = false)
    }

}
