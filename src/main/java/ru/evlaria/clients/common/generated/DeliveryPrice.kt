/*
 * Carries delivery price amounts, each zero by default, plus optional district and geoCoords
 * values.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Keep
@Parcelize
data class DeliveryPrice(
    var price: BigDecimal = BigDecimal(0),
    var priceForFreeDelivery: BigDecimal = BigDecimal(0),
    var minimumDeliveryPrice: BigDecimal = BigDecimal(0),
    var district: Int? = null,
    var geoCoords: java.util.UUID? = null,
) : Parcelable
