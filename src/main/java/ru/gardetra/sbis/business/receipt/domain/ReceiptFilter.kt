package ru.gardetra.sbis.business.receipt.domain

/**
 * Какой чек загружать: оплата [paymentId] продажи [saleId] (сумма форм оплаты [amount], если известна);
 * [isRelatedCheck] - чек открыт из связанных чеков другого чека.
 */
data class ReceiptFilter(
    val paymentId: String,
    val saleId: String,
    val isRelatedCheck: Boolean = false,
    val amount: Double? = null
)
