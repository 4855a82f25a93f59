/*
 * Declares the single call that applies a SabyMapConfig to the map.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

interface SabyMapConfigApi {
    fun configureMap(config: SabyMapConfig)
}
