package ru.gardetra.sbis.catalog_screens.data.balance

/**
 * Остаток номенклатуры на складе.
 * @param warehouseName наименование склада
 * @param quantity количество
 * @param sum сумма
 */
data class WhrBalance(
    val warehouseName: String?,
    val quantity: Double?,
    val sum: Double?
)
