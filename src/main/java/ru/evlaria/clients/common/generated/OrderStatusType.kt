/*
 * Lists eight order states, from DRAFT through CANCELED and REFUND.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class OrderStatusType {
    DRAFT,
    NOT_CONFIRMED,
    CONFIRMED,
    ACTIVE,
    ON_DELIVERY,
    FINISHED,
    CANCELED,
    REFUND
}
