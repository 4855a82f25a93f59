package ru.gardetra.sbis.catalog_common.data

/**
 * Остаток номенклатуры.
 * @param balance количество
 * @param cost себестоимость единицы
 * @param costSum сумма по себестоимости
 */
data class BalanceModel(
    val balance: Double?,
    val cost: Double?,
    val costSum: Double?
)
