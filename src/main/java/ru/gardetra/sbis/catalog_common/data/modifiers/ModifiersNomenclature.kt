package ru.gardetra.sbis.catalog_common.data.modifiers

/**
 * Модификатор номенклатуры.
 *
 * @property name название модификатора.
 * @property modifierGroupType тип модификатора.
 * @property maxQty максимальное количество.
 * @property minQty минимальное количество.
 * @property elements элементы модификатора.
 */
data class ModifiersNomenclature(
    val name: String?,
    val modifierGroupType: ModifierGroupType?,
    val maxQty: Double?,
    val minQty: Double?,
    val elements: List<ModifierElement>
)
