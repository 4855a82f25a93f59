/*
 * Bounds a rectangle by two Coordinates, leftDown and rightUp, each defaulting to Coordinates();
 * @Parcelize supplies Parcelable.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MapRectangle(
		var leftDown: Coordinates = Coordinates(),
		var rightUp: Coordinates = Coordinates()
) : Parcelable {
}
