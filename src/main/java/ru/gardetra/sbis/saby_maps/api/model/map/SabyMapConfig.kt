/*
 * Names the three sources a map config can come from: raw JSON, a URI or an asset path.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

sealed class SabyMapConfig {
    data class FromJson(val json: String) : SabyMapConfig()
    data class FromUri(val uri: String) : SabyMapConfig()
    data class FromAsset(val path: String) : SabyMapConfig()
}
