/*
 * Mutable filter passed to CityManager list and refresh; every field is optional and defaults to
 * null.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CityFilter (
    var searchText: String? = null,
    var parentCompanyId: Int? = null,
    var sppUuid: UUID? = null,
    var userCoords: Coordinates? = null
)
