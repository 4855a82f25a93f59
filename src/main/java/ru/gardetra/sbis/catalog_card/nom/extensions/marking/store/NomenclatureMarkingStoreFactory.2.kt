package ru.gardetra.sbis.catalog_card.nom.extensions.marking.store

import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Перечень товарных групп маркированной продукции, для которых показывается тип.
 */
private val showTypeForGroups = listOf(
    MarkedProductionGroup.TEXTILE, MarkedProductionGroup.CAMERA, MarkedProductionGroup.PERFUME, MarkedProductionGroup.MEDICAL_DEVICES,
    MarkedProductionGroup.MILK, MarkedProductionGroup.NICOTINE, MarkedProductionGroup.BAA, MarkedProductionGroup.ANTISEPTIC,
    MarkedProductionGroup.SOFT_DRINKS, MarkedProductionGroup.NON_ALCO_BEER, MarkedProductionGroup.CAVIAR, MarkedProductionGroup.CONSERVE,
    MarkedProductionGroup.PETFOOD, MarkedProductionGroup.VEGETABLEOIL, MarkedProductionGroup.RADIO_ELECTRONICS, MarkedProductionGroup.TOYS,
    MarkedProductionGroup.CHEMISTRY, MarkedProductionGroup.FIRE, MarkedProductionGroup.BOOKS, MarkedProductionGroup.GROCERY,
    MarkedProductionGroup.AUTOFLUIDS, MarkedProductionGroup.SWEETS,
)
