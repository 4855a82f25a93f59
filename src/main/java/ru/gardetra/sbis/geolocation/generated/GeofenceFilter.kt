package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import kotlin.Unit

/**
 * Filter passed to the list method; holds only a dummy value.
 */
@Keep
data class GeofenceFilter(
        val dummy: Unit? = null
        )
