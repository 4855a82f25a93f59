/*
 * Parcelable value for a course's schedule: start and end dates, lecture count, lecture length in
 * minutes, timezone and schedule text.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CourseScheduleInfo (
    var startDateTime: Date? = null,
    var endDateTime: Date? = null,
    var numberOfLectures: Int? = null,
    var durationOfLectureMinutes: Int? = null,
    var timezone: Int? = null,
    var schedule: String = ""
) : Parcelable
