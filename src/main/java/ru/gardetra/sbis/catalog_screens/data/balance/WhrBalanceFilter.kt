package ru.gardetra.sbis.catalog_screens.data.balance

import java.util.UUID

/**
 * Фильтр остатков номенклатуры по складам.
 * @param nomenclatureUUID номенклатура
 * @param byText строка поиска
 * @param excludeZeroQty не показывать нулевые остатки
 */
data class WhrBalanceFilter(
    val nomenclatureUUID: UUID?,
    val byText: String? = null,
    val excludeZeroQty: Boolean = false
)
