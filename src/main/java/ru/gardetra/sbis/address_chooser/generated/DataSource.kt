/*
 * Holds endpoint, object and method names, each with a preset default.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

@Keep
data class DataSource(
    var endPoint: String = "OnlineService",
    var blObject: String = "ShowcaseSite",
    var method: String = "AutocompleteAddress"
)
