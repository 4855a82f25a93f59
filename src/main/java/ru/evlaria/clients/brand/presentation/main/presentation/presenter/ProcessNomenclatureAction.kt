/*
 * Function object that pairs each given position id with the company captured at construction,
 * leaving both unchanged.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.presenter

import ru.obnera.models.model.Company
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

internal class ProcessNomenclatureAction(
    private val company: Company,
    ) : (PositionId) -> Pair<Company, PositionId> {

    override fun invoke(id: PositionId): Pair<Company, PositionId> {
        return company to id
    }
}
