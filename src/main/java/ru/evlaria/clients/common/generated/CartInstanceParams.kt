/*
 * Mutable data holder pairing a company UUID with an order flow type and an optional queue id.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Every property is required, though queueId accepts null.
 */
@Keep
data class CartInstanceParams constructor(
        var companyUuid: UUID,
        /** Флоу оформления заказа. */
        var orderFlowType: OrderFlowType,
        /** Идентификатор электронной очереди. */
        var queueId: Int?
)
