/*
 * Callback contract for the attributes block: it hears expand toggles and is handed on to text
 * attribute rows.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view

import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm

interface NomenclatureAttributesActions {
    fun expand(newState: Boolean)
    fun attributeClick(attributesVm: NomAttributesVm)
}
