/*
 * Converts a generated content model that describes a modifier group into the common
 * ModifiersNomenclature. The group type is mapped constant to constant, and each element is
 * reduced to id, name and cost.
 */
package ru.gardetra.sbis.catalog.data

import ru.gardetra.sbis.catalog.contents.generated.ContentElementModel
import ru.gardetra.sbis.catalog.contents.generated.ContentModel
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifierElement
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifierGroupType
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifiersNomenclature

/**
 * The when has no else branch, so a new constant in the generated enum makes this fail to compile
 * until it is mapped.
 */
private fun ru.gardetra.sbis.catalog.contents.generated.ModifierGroupType.convert() = when (this) {
    ru.gardetra.sbis.catalog.contents.generated.ModifierGroupType.EXACT -> ModifierGroupType.EXACT
    ru.gardetra.sbis.catalog.contents.generated.ModifierGroupType.BETWEEN -> ModifierGroupType.BETWEEN
    ru.gardetra.sbis.catalog.contents.generated.ModifierGroupType.DEF -> ModifierGroupType.DEF
    ru.gardetra.sbis.catalog.contents.generated.ModifierGroupType.UNLIMITED -> ModifierGroupType.UNLIMITED
}

/**
 * The id comes from nomenclatureId, unlike the contents mapper, which uses originalId.
 */
private fun convertModifierElementsModel(m: ContentElementModel) = ModifierElement(
    id = m.nomenclatureId,
    name = m.nomenclatureName,
    cost = m.cost
)

/**
 * A null modifierGroupType stays null, and min and max quantities are copied unchanged.
 */
fun convertModifierModel(m: ContentModel): ModifiersNomenclature = ModifiersNomenclature(
    name = m.nomenclatureName,
    modifierGroupType = m.modifierGroupType?.convert(),
    maxQty = m.maxQty,
    minQty = m.minQty,
    elements = m.elements.map(::convertModifierElementsModel)
)
