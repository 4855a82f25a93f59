package ru.gardetra.sbis.address_chooser.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Координата адреса. */
@Parcelize
data class AddressCoordinate(
    val latitude: Double,
    val longitude: Double
) : Parcelable
