package ru.gardetra.sbis.catalog_screens.presentation.balance.view.list_view

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/**
 * Данные списка остатков по складам с итогами в шапке.
 *
 * @property items строки списка.
 * @property nomUnits единица измерения номенклатуры для подписи количества.
 * @property visibleBalance показывать ли колонку количества.
 * @property visibleSum показывать ли колонку суммы.
 * @property showHeader показывать ли итоги в шапке.
 * @property balanceQuantity итоговое количество.
 * @property balanceSum итоговая сумма.
 * @property showStub заглушка списка.
 * @property showProgressBar идёт ли загрузка.
 */
internal data class NomBalanceListModel(
    val items: List<NomBalanceItemModel> = emptyList(),
    val nomUnits: String = "",
    val visibleBalance: Boolean = false,
    val visibleSum: Boolean = false,
    val showHeader: Boolean = false,
    val balanceQuantity: Double? = null,
    val balanceSum: Double? = null,
    val showStub: ViewModelArch.EmptyData = ViewModelArch.EmptyData.NONE,
    val showProgressBar: Boolean = false
)
