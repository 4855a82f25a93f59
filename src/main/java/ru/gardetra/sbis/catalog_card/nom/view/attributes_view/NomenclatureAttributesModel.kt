/*
 * State of the attributes block; isExpand is a var because the view flips it in place, and data
 * class equality decides whether setData rebuilds.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view

import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm

data class NomenclatureAttributesModel(
        val attributesList: List<NomAttributesVm>,
        val isEditable: Boolean = false,
        var isExpand: Boolean = false
)
