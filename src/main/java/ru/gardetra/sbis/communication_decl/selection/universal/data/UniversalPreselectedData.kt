package ru.gardetra.sbis.communication_decl.selection.universal.data

/**
 * Элементы, отмеченные при открытии универсального выбора.
 */
data class UniversalPreselectedData(
    val data: List<BaseUniversalItemId>
)
