/*
 * Holds the prices and delivery time that a delivery pin shows. Value equality lets it serve as a
 * pin cache key.
 */
package ru.gardetra.showcase.delivery_regions.api

import java.math.BigDecimal

import ru.obnera.models.model.DeliveryPrice

data class DeliveryPinData(
    val courierDeliveryPrice: BigDecimal?,
    val deliveryPrice: DeliveryPrice?,
    val freeDeliveryPrice: BigDecimal? = null,
    val deliveryTimeInMinutes: Int? = null
) {

    companion object {

        /**
         * One shared all-null instance, returned by stub.
         */
        private val Stub = DeliveryPinData(null, null)

        val stub: DeliveryPinData
            get() = Stub

    }

}
