/*
 * Mutable order details holder in which every property has a default, so it can be built empty and
 * filled in by setters; only phone is non-null.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class AbonnementOrderData(
    var phone: String = "",
    var contact: String? = null,
    var recipient: Recipient? = null,
    var deliveryDateTime: Date? = null,
    var hasCustomNominal: Boolean = false,
    var image: String? = null,
    var backgroundImage: String? = null,
    var backgroundColor: String? = null,
    var customerId: Long? = null
)
