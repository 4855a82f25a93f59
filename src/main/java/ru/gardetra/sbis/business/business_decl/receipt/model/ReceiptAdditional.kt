package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Дополнительные сведения чека о продавце.
 *
 * @property companyName название (адрес) компании продавца
 * @property commonFields основные реквизиты чека: название и значение
 * @property otherField прочие реквизиты чека: название и значение
 * @property onClick действие по нажатию на сведения о продавце
 */
data class ReceiptAdditional(
    val companyName: String,
    val commonFields: List<Pair<String, String>> = emptyList(),
    val otherField: List<Pair<String, String>> = emptyList(),
    val onClick: (() -> Unit)? = null
)
