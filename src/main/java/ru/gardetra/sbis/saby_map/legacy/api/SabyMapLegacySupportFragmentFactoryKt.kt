/*
 * Converts a legacy map coordinate into a new-map geo point, copying latitude and longitude
 * unchanged.
 */
@file:JvmName("SabyMapLegacySupportFragmentFactoryKt")

package ru.gardetra.sbis.saby_map.legacy.api

import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

fun SbisMapCoordinate.mapToSabyMapGeoPoint(): SabyMapGeoPoint = SabyMapGeoPoint(latitude, longitude)
