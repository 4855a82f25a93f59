package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Связанный с документом чек.
 *
 * @property title название чека
 * @property onClick действие по нажатию на чек
 */
data class LinkedReceipt(
    val title: String,
    val onClick: (() -> Unit)? = null
)
