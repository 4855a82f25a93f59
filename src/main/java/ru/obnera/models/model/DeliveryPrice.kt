/*
 * Holds delivery cost figures as a parcelable model and copies them field for field to and from
 * the generated delivery price.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.UUID

/**
 * Стоимость доставки.
 */
@Parcelize
data class DeliveryPrice(
    val price: BigDecimal,
    val priceForFreeDelivery: BigDecimal,
    val minimumDeliveryPrice: BigDecimal,
    val district: Int?,
    val geoCoords: UUID?
) : Parcelable {

    companion object {
        /**
         * Unlike the other stubs here, this one builds a new instance per call, with zero amounts
         * and a null district and geoCoords.
         */
        @JvmStatic
        fun stub() = DeliveryPrice(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, null)
    }
}

fun DeliveryPrice.map(): ru.evlaria.clients.common.generated.DeliveryPrice =
    ru.evlaria.clients.common.generated.DeliveryPrice(price, priceForFreeDelivery, minimumDeliveryPrice, district, geoCoords)

fun ru.evlaria.clients.common.generated.DeliveryPrice.map(): DeliveryPrice =
    DeliveryPrice(price, priceForFreeDelivery, minimumDeliveryPrice, district, geoCoords)
