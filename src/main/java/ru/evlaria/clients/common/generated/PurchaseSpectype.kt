/*
 * Enumerates three special purchase kinds: service fee, delivery service and cutlery.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class PurchaseSpectype {
    SERVICE_FEE,
    DELIVERY_SERVICE,
    CUTLERY,
}
