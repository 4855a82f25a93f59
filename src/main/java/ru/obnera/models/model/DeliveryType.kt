/*
 * Parcelable enum for how an order is received, mapped both ways by name.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Способ получения заказа.
 */
@Parcelize
enum class DeliveryType : Parcelable {
    COURIER,
    SELF_PICKED
}

/**
 * Both directions use valueOf(name), which throws if a constant exists on one side only.
 */
fun DeliveryType.map(): ru.evlaria.clients.common.generated.DeliveryType =
    ru.evlaria.clients.common.generated.DeliveryType.valueOf(name)

fun ru.evlaria.clients.common.generated.DeliveryType.map(): DeliveryType = DeliveryType.valueOf(name)
