/*
 * Holds an optional start date-time and end Date, plus a haveTime flag that defaults to false.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class StudyGroup(
        var startDateTime: Date? = null,
        var endDate: Date? = null,
        var haveTime: Boolean = false
)
