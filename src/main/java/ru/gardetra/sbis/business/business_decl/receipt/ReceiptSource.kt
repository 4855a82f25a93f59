package ru.gardetra.sbis.business.business_decl.receipt

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Источник данных чека, который предоставляет приложение.
 */
interface ReceiptSource : Feature {

    /**
     * Данные чека оплаты [receiptId] продажи [saleId] (сумма форм оплаты [amount], если известна): каждое
     * значение потока - очередной результат загрузки.
     */
    fun requestData(receiptId: String, saleId: String, amount: Double?): Flow<Result<ReceiptData>>

    /** Поставщик источника данных чека (его даёт модуль отчётов). */
    interface Provider : Feature
}
