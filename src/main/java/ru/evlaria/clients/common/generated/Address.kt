/*
 * Parcelable address record, with the parcel code generated by @Parcelize from the constructor
 * properties; cityId, cityName and coordinates always hold a value.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Address(
    var cityId: String = "",
    var cityName: String = "",
    var coordinates: Coordinates = Coordinates(),
    var shortAddress: String? = null,
    var fullAddress: String? = null
) : Parcelable
