/*
 * Copies a codes model, updating only changeMode from the view state.
 */
package ru.gardetra.sbis.catalog_card.nom.viewmodel

import ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesModel

internal class  PropertyChangedCodesMapper(
        private val state: NomenclatureBodyViewState
) : (NomenclatureCodesModel) -> NomenclatureCodesModel {
    override fun invoke(model: NomenclatureCodesModel): NomenclatureCodesModel {
        // Read at each call, so the value is current rather than captured at construction.
        return model.copy(
            changeMode = state.changeMode.get(),
        )
    }
}
