/*
 * Holds a start and end pair of Long values, with defaults, for setNotifyInterval.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

@Keep
data class NotifyTime(
    var start: Long = 28800000,
    var end: Long = 64800000
)
