/*
 * Describes a map point that groups a list of other points.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

interface SabyMapClusterPoint : SabyMapPoint {
    val points: List<SabyMapPoint>
}
