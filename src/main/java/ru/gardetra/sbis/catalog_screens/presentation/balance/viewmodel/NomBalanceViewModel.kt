/*
 * Loads the warehouse balances of one nomenclature item through WhrBalanceDataService and
 * publishes them as one NomBalanceListModel in LiveData, with totals and a stub state. onStartView
 * starts the first load and a subscription that reloads on every Refresh event. Toggling search
 * and changing the query also reload. Each load cancels the previous job, so the model it
 * publishes is built from the latest filter.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalanceFilter
import ru.gardetra.sbis.catalog_screens.domain.balance.WhrBalanceDataService
import ru.gardetra.sbis.catalog_screens.domain.balance.WhrBalanceDataServiceImpl
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.list_view.NomBalanceItemModel
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.list_view.NomBalanceListModel
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import timber.log.Timber

/**
 * Вьюмодель списка остатков номенклатуры [uuid] по складам.
 *
 * @param unitsName единица измерения номенклатуры для подписи количества.
 */
internal class NomBalanceViewModel(
    private val uuid: UUID,
    private val unitsName: String,
    private val balanceDataService: WhrBalanceDataService
) : ViewModel() {

    /**
     * Starts with the unit label, so the caption is ready before the first load finishes.
     */
    private val listModelData = MutableLiveData(NomBalanceListModel(nomUnits = unitsName))
    private val searchVisible = MutableLiveData(false)

    /** Данные списка. */
    val listModel: LiveData<NomBalanceListModel> get() = listModelData

    /**
     * The normalised query: null means no search, and it is never a blank string.
     */
    private var searchText: String? = null
    private var loadJob: Job? = null
    /**
     * Guards onStartView, so that showing the screen again does not add a second refresh
     * subscription or start another initial load.
     */
    private var isStarted = false

    /** Видна ли строка поиска. */
    fun isSearchVisible(): LiveData<Boolean> = searchVisible

    /**
     * Экран показан: при первом показе загружает остатки и перечитывает их по событиям обновления.
     */
    fun onStartView() {
        if (isStarted) return
        isStarted = true
        // The subscription lives in viewModelScope and ends when the view model is cleared.
        // Unknown events are dropped by the filter.
        balanceDataService.subscribeDataRefreshEvents()
            .filter { it is WhrBalanceDataService.DataRefreshEvent.Refresh }
            .onEach { load() }
            .launchIn(viewModelScope)
        load()
    }

    /** Показать или скрыть строку поиска; при скрытии поиск сбрасывается. */
    fun onClickSearchBtn() {
        // A null value counts as hidden, so the first click shows the search.
        val visible = searchVisible.value != true
        searchVisible.value = visible
        // Hiding passes null, which reloads the full list only if a query was active.
        if (!visible) onSearchQueryChanged(null)
    }

    /** Изменилась строка поиска по наименованию склада. */
    fun onSearchQueryChanged(text: String?) {
        // Blank input means no search. For example, "  " and null both become null.
        val query = text?.takeIf { it.isNotBlank() }
        // Skips the reload when the normalised query has not changed, so typing spaces does not
        // refetch.
        if (query == searchText) return
        searchText = query
        load()
    }

    private fun load() {
        loadJob?.cancel()
        // Keeps the current rows and only raises the progress flag. The model built below replaces
        // it, and that clears the flag because showProgressBar defaults to false.
        listModelData.value = listModelData.value?.copy(showProgressBar = true)
        // Captures the query now, so the request filter and the highlight text in the rows always
        // match.
        val query = searchText
        loadJob = viewModelScope.launch {
            val model = try {
                val balances = balanceDataService.refreshRx(WhrBalanceFilter(uuid, query)).listResult
                // A row shows a value only when that value is present, e.g. a null sum gives
                // visibleSum = false.
                val items = balances.map {
                    NomBalanceItemModel(
                        warehouseName = it.warehouseName,
                        searchText = query,
                        quantity = it.quantity,
                        visibleQuantity = it.quantity != null,
                        sum = it.sum,
                        visibleSum = it.sum != null
                    )
                }
                // Example: for rows with quantities 2.0 and null and sums 10.0 and null,
                // balanceQuantity is 2.0 because null counts as 0, and balanceSum is 10.0. If
                // every sum is null, balanceSum stays null rather than 0.
                NomBalanceListModel(
                    items = items,
                    nomUnits = unitsName,
                    visibleBalance = items.any { it.visibleQuantity },
                    visibleSum = items.any { it.visibleSum },
                    // Итоги по всем складам показываются только без поиска.
                    showHeader = query == null,
                    balanceQuantity = balances.sumOf { it.quantity ?: 0.0 },
                    balanceSum = balances.mapNotNull { it.sum }.takeIf { it.isNotEmpty() }?.sum(),
                    showStub = if (items.isEmpty()) ViewModelArch.EmptyData.EMPTY else ViewModelArch.EmptyData.NONE
                )
            } catch (e: NetworkException) {
                // A NetworkException replaces the whole model with the no-connection stub, which
                // drops the previous rows and totals.
                Timber.d(e)
                NomBalanceListModel(nomUnits = unitsName, showStub = ViewModelArch.EmptyData.NO_CONNECTION)
            }
            listModelData.value = model
        }
    }

    /**
     * ViewModelProvider returns the instance already stored in owner if there is one. In that case
     * uuid and unitsName only take effect when the model is first created. The factory always
     * wires in WhrBalanceDataServiceImpl.
     */
    companion object {

        /** Вьюмодель остатков, хранимая в [owner]. */
        fun getNomBalanceViewModel(owner: ViewModelStoreOwner, uuid: UUID, unitsName: String): NomBalanceViewModel =
            ViewModelProvider(
                owner,
                object : ViewModelProvider.Factory {
                    // The cast is unchecked because the factory ignores modelClass and always
                    // builds a NomBalanceViewModel.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        NomBalanceViewModel(uuid, unitsName, WhrBalanceDataServiceImpl()) as T
                }
            )[NomBalanceViewModel::class.java]
    }
}
