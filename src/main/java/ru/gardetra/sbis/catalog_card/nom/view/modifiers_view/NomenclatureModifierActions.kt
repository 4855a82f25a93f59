package ru.gardetra.sbis.catalog_card.nom.view.modifiers_view

import ru.gardetra.sbis.catalog_common.data.modifiers.ModifierElement

/**
 *
 * Интерфейс для общения вью модификаторов с вышестоящей вью.
 *
 */
interface NomenclatureModifierActions {
    /**
     * Gets the modifier element whose row was clicked.
     */
    fun modifierClicked(modifier: ModifierElement)
}
