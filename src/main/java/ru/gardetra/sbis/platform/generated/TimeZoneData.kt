package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Defaults give an unnamed zone with zero offset and no daylight saving.
 */
@Keep
data class TimeZoneData(

    /**
     * Current time zone ID
     */
    var name: String = "",

    /**
     * Shift from UTC
     */
    var offset: Int = 0,

    /**
     * Daylight savings time is used
     */
    var hasDst: Boolean = false
)
