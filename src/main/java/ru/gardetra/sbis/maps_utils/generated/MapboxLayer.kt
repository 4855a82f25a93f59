/*
 * A map layer source with a zoom range that defaults to 1 through 18.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

@Keep
data class MapboxLayer (
    
    var source: String,
    
    var minZoom: Byte = 1,
    
    var maxZoom: Byte = 18
    
)
