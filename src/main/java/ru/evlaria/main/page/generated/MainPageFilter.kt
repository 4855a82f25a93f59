/*
 * Filter that holds only a city id, empty by default.
 */
package ru.evlaria.main.page.generated

import androidx.annotation.Keep

@Keep
data class MainPageFilter (
    var cityId: String = ""
)
