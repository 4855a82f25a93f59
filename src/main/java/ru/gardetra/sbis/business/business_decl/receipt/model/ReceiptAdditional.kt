package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Дополнительные сведения чека о продавце.
 *
 * @property companyName название (адрес) компании продавца
 */
data class ReceiptAdditional(
    val companyName: String
)
