/*
 * Holds a map area by two corners and converts it to and from the generated rectangle.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Прямоугольная область карты по левому нижнему и правому верхнему углам.
 */
@Parcelize
data class MapRectangle(
    val leftDown: Coordinates,
    val rightUp: Coordinates
) : Parcelable {

    companion object {
        /**
         * Creates a new rectangle on each call, with both corners at the zero stub coordinates.
         */
        @JvmStatic
        fun stub() = MapRectangle(Coordinates.stub(), Coordinates.stub())
    }
}

fun ru.evlaria.clients.common.generated.MapRectangle.map(): MapRectangle = MapRectangle(leftDown.map(), rightUp.map())

/**
 * Builds the generated coordinates inline rather than through the Coordinates mapper. The result
 * is the same plain field copy.
 */
fun MapRectangle.map(): ru.evlaria.clients.common.generated.MapRectangle =
    ru.evlaria.clients.common.generated.MapRectangle(
        ru.evlaria.clients.common.generated.Coordinates(leftDown.latitude, leftDown.longitude),
        ru.evlaria.clients.common.generated.Coordinates(rightUp.latitude, rightUp.longitude)
    )
