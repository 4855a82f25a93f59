/*
 * Converts the generated part-of-day enum into the domain enum, which has the same four constants,
 * with one branch per constant.
 */
package ru.obnera.domain.beauty_master_date_time.model

/**
 * Маппит [ru.gardetra.electronic.queue.mobile.generated.CalendarDateScheduleType]
 * в [CalendarDateScheduleType].
 */
internal fun ru.gardetra.electronic.queue.mobile.generated.CalendarDateScheduleType.map(): CalendarDateScheduleType =
    when (this) {
        // The when is used as an expression with no else branch, so a constant added to the
        // generated enum stops this file from compiling until a branch is added here.
        ru.gardetra.electronic.queue.mobile.generated.CalendarDateScheduleType.NIGHT -> CalendarDateScheduleType.NIGHT
        ru.gardetra.electronic.queue.mobile.generated.CalendarDateScheduleType.MORNING -> CalendarDateScheduleType.MORNING
        ru.gardetra.electronic.queue.mobile.generated.CalendarDateScheduleType.DAY -> CalendarDateScheduleType.DAY
        ru.gardetra.electronic.queue.mobile.generated.CalendarDateScheduleType.EVENING -> CalendarDateScheduleType.EVENING
    }

/**
 * Часть дня, к которой относится расписание.
 */
enum class CalendarDateScheduleType {
    NIGHT,
    MORNING,
    DAY,
    EVENING
}
