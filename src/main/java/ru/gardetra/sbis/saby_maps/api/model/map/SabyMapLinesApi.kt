/*
 * Declares creating, updating and deleting map lines. Create and update return a SabyMapLine,
 * which later update and delete calls take.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

interface SabyMapLinesApi {
    fun createLine(geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): SabyMapLine

    fun updateLine(
        line: SabyMapLine,
        geoPoints: List<SabyMapGeoPoint>,
        config: SabyMapLineConfig
    ): SabyMapLine

    /**
     * Overload that replaces only the points and takes no new config.
     */
    fun updateLine(
        line: SabyMapLine,
        geoPoints: List<SabyMapGeoPoint>,
    ): SabyMapLine

    fun deleteLine(line: SabyMapLine)
}
