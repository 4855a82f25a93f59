package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Interface, which should be implemented on android
 */
@Keep
interface ItimeZoneProvider {
    /**
     * Returns the time zones known to the device
     */
    fun get(): ArrayList<TimeZoneData>
}
