/*
 * Describes a city with mutable fields that all have defaults. @Parcelize generates its Parcelable
 * code, so instances can be passed in Intents or Bundles.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class City(
    var id: String = "",
    var name: String = "",
    var originalName: String? = null,
    var companiesQuantity: Int? = null,
    var centerCoordinates: Coordinates? = null,
    var cornerCoordinates: MapRectangle? = null,
    var isDefault: Boolean = false,
    var orderNum: Int? = null
) : Parcelable
