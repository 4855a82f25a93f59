package ru.gardetra.sbis.saby_map.plugins.impl.pin_config

import android.location.Location

/**
 * Is an interface implementation of location filtering.
 */
interface LocationFilter {

    /**
     * Filters a [Location] coordinates (lon/lat).
     *
     * @param location raw location data.
     *
     * @return filter location data.
     */
    fun filter(location: Location): Location

    /**
     * Resets filters state.
     * Filter will consider next value as the first one.
     */
    fun reset()
}
