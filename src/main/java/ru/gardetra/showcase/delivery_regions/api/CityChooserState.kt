/*
 * Holds either a chosen city's name or no chosen city.
 */
package ru.gardetra.showcase.delivery_regions.api

sealed class CityChooserState {

    data class Selected(val cityName: String) : CityChooserState()

    data object None : CityChooserState()
}
