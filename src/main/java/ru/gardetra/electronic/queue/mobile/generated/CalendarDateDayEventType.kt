/*
 * Seven day-event kinds; @Keep stops shrinking from removing or renaming them.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * Вид события дня в календаре.
 */
@Keep
enum class CalendarDateDayEventType {
    WORK_DAY,

    LUNCH,

    DAY_OFF,

    VACATION,

    SICK_LEAVE,

    TIME_OFF,

    BUSINESS_TRIP
}
