/*
 * Turns receipt data from a source into results the UI can show. setFilter stores the payment id,
 * sale id and amount, and fetchData reads them when it is called to request data. Each success is
 * wrapped in Receipt and copied into a ReceiptProvider. Failures become an error model.
 * isInProgress is mutable state shared by fetchData's flow and dispose.
 */
package ru.gardetra.sbis.business.receipt.domain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.common.ui.base.state_vm.DisplayedErrors
import ru.gardetra.sbis.business.receipt.data.Receipt
import ru.gardetra.sbis.business.receipt.domain.base.RepoResult

/** Бизнес-логика отображения чеков. */
class ReceiptInteractor @Inject constructor(
    receiptDependency: ReceiptDependency,
    private val ioDispatcher: CoroutineDispatcher
) {

    /** Поставщик данных для отображения чеков. */
    private val receiptSource = receiptDependency.receiptSource

    /** Показывать ли чек без покупок. */
    private val showNoPurchases = receiptDependency.featureConfiguration.showNoPurchases

    /** Идентификатор чека, который нужно вывести.*/
    private var receiptId: String = "0"

    /** Идентификатор продажи для чека, который нужно вывести.*/
    private var saleId: String = "0"

    /** Сумма оплаты чека, который нужно вывести.*/
    private var amount: Double? = null

    /** Признак того, что какие-либо данные сейчас загружаются. */
    var isInProgress = false
        /**
         * Only this class sets the flag. It turns true when collection starts, and false on each
         * emission, on completion or on dispose.
         */
        private set

    /** Поставщик модели ошибки для отображения в интерфейсе. */
    private val errorVmProvider = object : DisplayedErrors {}

    /** Получить данные чеков. */
    fun fetchData(): Flow<RepoResult<ReceiptProvider>> {
        // The filter values are read when fetchData is called, so a later setFilter does not
        // change a flow that is already built. flowOn moves only the upstream request to
        // ioDispatcher; the operators after it run in the collector's context.
        return receiptSource
            .requestData(receiptId, saleId, amount)
            .flowOn(ioDispatcher)
            .onStart { isInProgress = true }
            .onEach { isInProgress = false }
            .map { result ->
                if (result.isSuccess) {
                    // A success that holds null falls through to the elvis branch and yields
                    // noDataError.
                    result.getOrNull()?.let { processDataResult(it) }
                } else {
                    // A failure with no exception also ends in noDataError; otherwise
                    // errorVmProvider.from converts the exception.
                    result.exceptionOrNull()?.let { RepoResult(null, errorVmProvider.from(it)) }
                } ?: RepoResult(null, errorVmProvider.noDataError)
            }
            .onCompletion { isInProgress = false }
    }

    /** Сбросить признак загрузки. */
    fun dispose() {
        // Only the flag is reset; a running collection is not cancelled.
        isInProgress = false
    }

    /** Установить фильтры для выборки данных. */
    fun setFilter(filter: ReceiptFilter) {
        // Until the first setFilter, requests use "0", "0" and a null amount.
        receiptId = filter.paymentId
        saleId = filter.saleId
        amount = filter.amount
    }

    /** Преобразовать полученные данные чека в результат для отображения. */
    private fun processDataResult(receiptData: ReceiptData): RepoResult<ReceiptProvider> {
        val provider = receiptToReceiptProvider(Receipt(receiptData))
        return RepoResult(provider, null)
    }

    /**
     * isNoPurchasesReceipt comes from the feature configuration, not from the receipt, so every
     * provider built here gets the same value.
     */
    private fun receiptToReceiptProvider(data: Receipt): ReceiptProvider =
        ReceiptProvider(
            resume = data.resume,
            header = data.header,
            summary = data.summary,
            nomenclatures = data.nomenclatures,
            returnReason = data.returnReason,
            correction = data.correction,
            additionalList = data.additionalList,
            isExpanded = data.expandedByDefault,
            isNoPurchasesReceipt = showNoPurchases,
            additionalFieldOpenCallback = data.additionalFieldOpenCallback,
            loadingCompleteCallback = data.loadingCompleteCallback,
            htmlWorkerSupplier = data.worker,
            linkedReceiptsWrapper = data.linkedReceiptsWrapper,
            address = data.address
        )
}
