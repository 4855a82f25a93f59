/*
 * Groups the base notification switches, notify time, day type and sound settings, each with a
 * default.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

/**
 * Both switches start false and notifyDays starts at WORK_DAYS.
 */
@Keep
data class BasicSettings(var isOn: Boolean = false,
                         var isGrouped: Boolean = false,
                         var notifyInterval: NotifyTime = NotifyTime(),
                         var notifyDays: NotifyIntervalType = NotifyIntervalType.WORK_DAYS,
                         var notifyIntervalString: String = "",
                         var sound: SoundSettings = SoundSettings())
