/*
 * Pairs Coordinates and rich text with an optional icon and company image URL; @Parcelize
 * generates the Parcelable implementation.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MapInfo(
    var coordinates: Coordinates = Coordinates(),
    var richText: String = "",
    var icon: String? = null,
    var companyImgUrl: String? = null
) : Parcelable
