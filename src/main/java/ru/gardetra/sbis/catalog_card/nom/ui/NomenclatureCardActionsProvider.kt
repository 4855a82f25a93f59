/*
 * Contract that turns a nomenclature, the edit mode and the permission flags into the card's
 * ordered menu items.
 */
package ru.gardetra.sbis.catalog_card.nom.ui

import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem
import ru.gardetra.sbis.catalog_common.data.Nomenclature

internal interface NomenclatureCardActionsProvider {
    fun provide(
        nomenclature: Nomenclature,
        isEditMode: Boolean,
        canEdit: Boolean,
        canViewReports: Boolean,
    ): List<NomenclatureMenuItem>
}
