/*
 * Main page content: a list of sections and a city id, both empty by default.
 */
package ru.evlaria.main.page.generated

import androidx.annotation.Keep

@Keep
data class MainPage (
    var section: ArrayList<MainPageSection> = arrayListOf(),
    var cityId: String = ""
)
