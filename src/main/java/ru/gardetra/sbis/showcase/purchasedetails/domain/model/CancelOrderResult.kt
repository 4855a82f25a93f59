package ru.gardetra.sbis.showcase.purchasedetails.domain.model

import ru.obnera.models.model.Phone
import ru.obnera.models.model.cancel_purchase.CancellationStatus

/**
 * Результат запроса отмены заказа: статус [status] и телефон заведения [companyPhoneNumber].
 */
data class CancelOrderResult(
    val status: CancellationStatus,
    val companyPhoneNumber: Phone
)
