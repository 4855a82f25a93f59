/*
 * Describes delivery load: a busy flag, optional extra minutes and next delivery.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class DeliveryWorkMode (
    var isBusy : Boolean = false,
    var extraDeliveryTimeInMinutes : Int? = null,
    var nextDelivery : NextDelivery? = null
)
