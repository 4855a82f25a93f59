/*
 * Four parts of a day, morning to night, kept intact by @Keep.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * Часть дня интервала расписания.
 */
@Keep
enum class CalendarDateScheduleType {
    MORNING,

    DAY,

    EVENING,

    NIGHT
}
