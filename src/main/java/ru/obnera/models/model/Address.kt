/*
 * Holds a company address as a parcelable model with one shared empty stub. It maps the generated
 * service address into this model, turning missing short and full addresses into empty strings.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Адрес компании.
 */
@Parcelize
data class Address(
    val cityId: String,
    val cityName: String,
    val coordinates: Coordinates,
    val shortAddress: String,
    val fullAddress: String
) : Parcelable {

    companion object {

        private val STUB = Address("", "", Coordinates.stub(), "", "")

        @JvmStatic
        fun stub(): Address = STUB
    }
}

/**
 * Отсутствующие адреса становятся пустыми строками.
 */
fun ru.evlaria.clients.common.generated.Address.map(): Address = Address(
    cityId,
    cityName,
    coordinates.map(),
    shortAddress.orEmpty(),
    fullAddress.orEmpty()
)
