package ru.gardetra.sbis.catalog_card.nom.view.marking

import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel

/**
 * Все необходимые данные для валидации.
 *
 * @param productGroup товарная группа.
 * @param productType вид продукции.
 * @param tnvad тнвэд.
 * @param canChangeProductGroup доступность выбора товарной группы.
 * @param canChangeProductType доступность выбора вида продукции.
 * @param changeMode режим переназначения кода маркировки.
 */
data class NomenclatureMarkingModel(
    val productGroup: MarkedGroupModel? = null,
    val productType: MarkedProductionType? = null,
    val canChangeProductGroup: Boolean = true,
    val canChangeProductType: Boolean = true,
    val changeMode: Boolean = false,
    val tnvad: String? = null
)
