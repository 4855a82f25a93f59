/*
 * Latitude and longitude pair, made Parcelable by Parcelize so it can pass through Bundles.
 */
package ru.gardetra.sbis.saby_maps.api.model.geo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SabyMapGeoPoint(
    val lat: Double,    //широта
    val lon: Double     //долгота
): Parcelable
