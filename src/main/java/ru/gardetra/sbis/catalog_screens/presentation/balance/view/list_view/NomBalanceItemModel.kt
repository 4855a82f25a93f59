package ru.gardetra.sbis.catalog_screens.presentation.balance.view.list_view

/**
 * Строка списка остатков: остаток номенклатуры на одном складе.
 *
 * @property warehouseName наименование склада.
 * @property searchText строка поиска для подсветки в наименовании.
 * @property quantity количество.
 * @property visibleQuantity показывать ли количество.
 * @property sum сумма.
 * @property visibleSum показывать ли сумму.
 */
internal data class NomBalanceItemModel(
    val warehouseName: String?,
    val searchText: String?,
    val quantity: Double?,
    val visibleQuantity: Boolean,
    val sum: Double?,
    val visibleSum: Boolean
)
