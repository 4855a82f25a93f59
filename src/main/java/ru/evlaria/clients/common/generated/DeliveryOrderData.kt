/*
 * Holds a delivery order's mutable state; only the company UUID must be passed, and other fields
 * start as null, zero or false, or as self pickup paid by saved card.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.evlaria.payment.component.generated.PaymentOptionType

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
data class DeliveryOrderData(
    var companyUuid: UUID,
    var deliveryAddress: DeliveryAddress? = null,
    var deliveryPrice: DeliveryPrice? = null,
    var datetime: Date? = null,
    var faster: Boolean = false,
    var numberOfCultery: Int = 0,
    var deliveryType: DeliveryType = DeliveryType.SELF_PICKED,
    var paymentOptionType: PaymentOptionType = PaymentOptionType.SAVED_PAYMENT_CARD,
    var comment: String? = null,
    var isClarified: Boolean = false,
    var customerId: Long? = null,
)
