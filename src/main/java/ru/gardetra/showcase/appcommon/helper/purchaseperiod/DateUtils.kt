package ru.gardetra.showcase.appcommon.helper.purchaseperiod

import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar

/** Дата по шаблону [template] в текущей локали. */
fun Date.format(template: DateFormatTemplate): String = DateFormatUtils.format(this, template)

/** Дата без времени (дд.мм.гг). */
fun Date.getDateWithoutTime(): String = format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)

/** Сегодняшний день, начало суток. */
fun getCurrentDay(): Calendar = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Сегодняшний день, начало суток. */
val currentDay: Calendar
    @JvmName("currentDayValue") get() = getCurrentDay()

fun Date.plusDay(count: Int): Date = plus(Calendar.DAY_OF_MONTH, count)

fun Date.plusWeeks(count: Int): Date = plus(Calendar.WEEK_OF_YEAR, count)

fun Date.plusMonths(count: Int): Date = plus(Calendar.MONTH, count)

fun Date.plusYears(count: Int): Date = plus(Calendar.YEAR, count)

private fun Date.plus(field: Int, count: Int): Date = toCalendar().apply { add(field, count) }.time

/** Первый день месяца даты, 00:00:00.000. */
fun Date.minDayAndTime(): Date =
    LocalDateTime(this)
        .dayOfMonth().withMinimumValue()
        .millisOfDay().withMinimumValue()
        .toDate()

/** Последний день месяца даты, 23:59:59.999. */
fun Date.maxDayAndTime(): Date =
    LocalDateTime(this)
        .dayOfMonth().withMaximumValue()
        .millisOfDay().withMaximumValue()
        .toDate()

/** День недели ([Calendar.DAY_OF_WEEK]) календаря [calendar]. */
fun getDayOfWeek(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_WEEK)

fun Calendar.getYear(): Int = get(Calendar.YEAR)

/** Месяц с нуля ([Calendar.JANUARY] .. [Calendar.DECEMBER]). */
fun Calendar.getMonth(): Int = get(Calendar.MONTH)

fun Calendar.getDayOfMonth(): Int = get(Calendar.DAY_OF_MONTH)

val Calendar.year: Int
    @JvmName("yearOf") get() = getYear()

val Calendar.month: Int
    @JvmName("monthOf") get() = getMonth()

val Calendar.dayOfMonth: Int
    @JvmName("dayOfMonthOf") get() = getDayOfMonth()

/** Месяцы от этого до [to] включительно, по одному; пусто, если этот позже [to]. */
fun Calendar.monthRangeTo(to: Calendar): Iterable<Calendar> = rangeTo(to, Calendar.MONTH)

/** Годы от этого до [to] включительно, по одному; пусто, если этот позже [to]. */
fun Calendar.yearRangeTo(to: Calendar): Iterable<Calendar> = rangeTo(to, Calendar.YEAR)

private fun Calendar.rangeTo(to: Calendar, field: Int): Iterable<Calendar> =
    generateSequence(takeIf { !it.after(to) }) { previous ->
        (previous.clone() as Calendar).apply { add(field, 1) }.takeIf { !it.after(to) }
    }.toList()
