/*
 * Holds the kit flag and the modifier groups, defaulting to false and empty.
 */
package ru.gardetra.sbis.catalog_card.nom.view.modifiers_view

data class NomenclatureModifierModel(
        val isKit: Boolean = false,
        val modifiersList: List<ModifierItemModel> = listOf(),
)
