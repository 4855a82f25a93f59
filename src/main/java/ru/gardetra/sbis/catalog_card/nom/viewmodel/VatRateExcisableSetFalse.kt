package ru.gardetra.sbis.catalog_card.nom.viewmodel

import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel

internal class VatRateExcisableSetFalse : (VatRateModel) -> VatRateModel {
    /**
     * Clears only may_change_excise; is_excisable keeps its current value.
     */
    override fun invoke(model: VatRateModel): VatRateModel {
        return model.copy(isExciseReadOnly = true)
    }

}
