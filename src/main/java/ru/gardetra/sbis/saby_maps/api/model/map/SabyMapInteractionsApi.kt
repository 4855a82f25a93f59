/*
 * Exposes clicks on the map as a flow of the geo points clicked.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

interface SabyMapInteractionsApi {
    val mapClickFlow: Flow<SabyMapGeoPoint>
}
