package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Дополнительные сведения чека о продавце.
 *
 * @property companyName название (адрес) компании продавца
 * @property commonFields основные реквизиты чека: название и значение
 * @property otherField прочие реквизиты чека: название и значение
 */
data class ReceiptAdditional(
    val companyName: String,
    val commonFields: List<Pair<String, String>> = emptyList(),
    val otherField: List<Pair<String, String>> = emptyList()
)
