/*
 * Pairs a modifier group with the expand flag that ModifierFolderView toggles.
 */
package ru.gardetra.sbis.catalog_card.nom.view.modifiers_view

import ru.gardetra.sbis.catalog_common.data.modifiers.ModifiersNomenclature

data class ModifierItemModel(
        val item: ModifiersNomenclature,
) {
    var expand: Boolean = false
}
