package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Адрес доставки.
 */
@Parcelize
data class DeliveryAddress(
    val address: String,
    val cityId: String,
    val cityName: String,
    val locality: String,
    val street: String,
    val houseNumber: String,
    val building: String,
    val apartment: String,
    val entrance: String,
    val floor: String,
    val doorCode: String,
    val recipient: String,
    val districtId: Int?,
    val coordinates: Coordinates?,
    val isPickup: Boolean,
    val isImprecisePosition: Boolean,
    val isClarified: Boolean
) : Parcelable {

    /**
     * Адрес с городом впереди, если город известен и адрес его еще не содержит.
     */
    val addressWithCity: String
        get() = if (cityName.isEmpty() || address.contains(cityName)) address else "$cityName, $address"

    companion object {

        private val STUB = DeliveryAddress(
            address = "",
            cityId = "",
            cityName = "",
            locality = "",
            street = "",
            houseNumber = "",
            building = "",
            apartment = "",
            entrance = "",
            floor = "",
            doorCode = "",
            recipient = "",
            districtId = null,
            coordinates = null,
            isPickup = false,
            isImprecisePosition = false,
            isClarified = false
        )

        @JvmStatic
        fun stub(): DeliveryAddress = STUB
    }
}
