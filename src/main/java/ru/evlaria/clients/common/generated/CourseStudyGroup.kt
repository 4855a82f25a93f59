/*
 * Pairs a study group's string id with its optional start date.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CourseStudyGroup (
    var itemId: String = "",
    var startDateTime: Date? = null
)
