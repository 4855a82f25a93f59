/*
 * Holds mutable push settings; defaults are disabled, ungrouped, a zero-to-zero interval and work
 * days.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

@Keep
@Suppress("UNUSED")
data class BasicSettings(
    var isEnabled: Boolean = false,
    var isToGroup: Boolean = false,
    var notifyInterval: NotifyTime = NotifyTime(),
    var notifyDays: DaysToNotify = DaysToNotify.WORK_DAYS
)
