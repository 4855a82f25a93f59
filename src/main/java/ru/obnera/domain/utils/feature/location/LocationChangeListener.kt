/*
 * Callback that LocationService invokes with each new Location and with the last known one.
 */
package ru.obnera.domain.utils.feature.location

import android.location.Location

/**
 * Слушатель изменения местоположения пользователя.
 */
interface LocationChangeListener {
    fun onLocationChanged(location: Location)
}
