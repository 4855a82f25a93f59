package ru.gardetra.sbis.calendar.events.event_period_picker

import org.joda.time.LocalDateTime

/**
 * Получить самое близкое полуночное время относительно передаваемой даты.
 */
internal fun getMidnight(date: LocalDateTime): LocalDateTime =
        date.plusDays(1)
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
