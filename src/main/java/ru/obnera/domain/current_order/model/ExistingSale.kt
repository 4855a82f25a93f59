package ru.obnera.domain.current_order.model

import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import ru.obnera.models.model.OrderFlowType

/**
 * Данные существующей продажи, с которой начинается оформление заказа.
 */
data class ExistingSale(
    val companyUuid: UUID,
    val companyName: String,
    val companyInn: String,
    val clientUuid: Int,
    val salePointUuid: Int,
    val orderUuid: UUID,
    val saleUuid: Long,
    val purchaseDate: Date,
    val sum: BigDecimal,
    val flowType: OrderFlowType
)
