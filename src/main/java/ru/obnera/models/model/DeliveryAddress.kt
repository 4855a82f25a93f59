/*
 * Holds a delivery or pickup address as a parcelable model and converts it to and from the
 * generated order address. addressWithCity puts the city first only when it is known and not
 * already present. For example, city "Kazan" with address "Lenina 1" gives "Kazan, Lenina 1",
 * while an address already containing "Kazan" is left as is. The conversion loses data both ways:
 * cityId, isImprecisePosition, isClarified and name are never sent. On the way back, every null
 * string becomes empty, cityId is empty, and both flags are false.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Адрес доставки; [name] - название точки самовывоза.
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
    val isClarified: Boolean,
    val name: String = ""
) : Parcelable {

    /**
     * Адрес с городом впереди, если город известен и адрес его еще не содержит.
     */
    val addressWithCity: String
        get() = if (cityName.isEmpty() || address.contains(cityName)) address else "$cityName, $address"

    companion object {

        /**
         * The stub holds empty strings, a null district and null coordinates, and false flags.
         * name takes its default empty string, so the stub has no cityId to compare against.
         */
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

        /**
         * Returns the same shared instance on each call, so equality checks against it work by
         * value and by reference.
         */
        @JvmStatic
        fun stub(): DeliveryAddress = STUB
    }
}

/** Адрес доставки в адрес заказа облака; город передаётся названием. */
fun DeliveryAddress.map(): ru.evlaria.clients.common.generated.DeliveryAddress =
    ru.evlaria.clients.common.generated.DeliveryAddress(
        address = address,
        aptNum = apartment,
        building = building,
        city = cityName,
        coordinates = coordinates?.map(),
        districtId = districtId,
        doorCode = doorCode,
        entrance = entrance,
        floor = floor,
        houseNum = houseNumber,
        recipient = recipient,
        street = street,
        isPickup = isPickup,
        locality = locality
    )

/** Адрес заказа облака в адрес доставки; город известен только названием. */
fun ru.evlaria.clients.common.generated.DeliveryAddress.map(): DeliveryAddress =
    DeliveryAddress(
        address = address ?: "",
        cityId = "",
        cityName = city ?: "",
        locality = locality ?: "",
        street = street ?: "",
        houseNumber = houseNum ?: "",
        building = building ?: "",
        apartment = aptNum ?: "",
        entrance = entrance ?: "",
        floor = floor ?: "",
        doorCode = doorCode ?: "",
        recipient = recipient ?: "",
        districtId = districtId,
        coordinates = coordinates?.map(),
        isPickup = isPickup,
        isImprecisePosition = false,
        isClarified = false
    )
