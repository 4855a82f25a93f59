package ru.gardetra.sbis.catalog_common.data.modifiers

/**
 * Элемент модификатора.
 *
 * @property id идентификатор позиции.
 * @property name наименование позиции.
 * @property cost доплата за позицию.
 */
data class ModifierElement(
    val id: Long?,
    val name: String?,
    val cost: Double?
)
