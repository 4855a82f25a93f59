/*
 * Converts a SabyMapGeoPoint to a MapLibre LatLng, passing lat and lon unchanged.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import org.maplibre.android.geometry.LatLng

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

internal fun SabyMapGeoPoint.toLatLon(): LatLng {
    return LatLng(lat, lon)
}
