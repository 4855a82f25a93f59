/*
 * Holds immutable toolbar state for the nomenclature card: a title, its menu actions and two
 * edit-mode flags.
 */
package ru.gardetra.sbis.catalog_card.nom.view.toolbar

import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem

internal data class NomenclatureTopNavigationState(
        val title: String = "",
        val actions: List<NomenclatureMenuItem> = emptyList(),
        val isEditMode: Boolean = false,
        val showEditButton: Boolean = false
)
