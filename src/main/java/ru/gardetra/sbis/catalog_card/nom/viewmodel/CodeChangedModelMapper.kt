/*
 * Replaces the code in a codes model with newCode and sets codeType to whatever the view state's
 * getBarcodeType returns for it; other fields are copied unchanged.
 */
package ru.gardetra.sbis.catalog_card.nom.viewmodel

import ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesModel

internal class  CodeChangedModelMapper(
        private val newCode: String,
        private val state: NomenclatureBodyViewState
) : (NomenclatureCodesModel) -> NomenclatureCodesModel {
    override fun invoke(model: NomenclatureCodesModel): NomenclatureCodesModel {
        return model.copy(
            codeType = state.getBarcodeType(newCode),
            code = newCode
        )
    }
}
