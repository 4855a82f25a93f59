package ru.gardetra.sbis.design.period_picker.view.utils

import java.util.Calendar

/**
 * Диапазон дней календаря с [start] по [endInclusive] включительно.
 */
class CalendarDayRange(
    override val start: Calendar,
    override val endInclusive: Calendar
) : ClosedRange<Calendar>

/** Диапазон дней с этого дня по [other]. */
fun Calendar.rangeTo(other: Calendar): CalendarDayRange = CalendarDayRange(this, other)
