/*
 * Formats Dates with SimpleDateFormat in the default locale, choosing a DateFormatTemplate by how
 * the date relates to now: today, yesterday, this year or another year. Every check uses
 * Calendar.getInstance(), so it follows the default time zone and the clock at call time. The
 * higher-level methods layer these checks over format(date, pattern), which creates a new
 * SimpleDateFormat on each call, so no formatter is shared between threads.
 */
package ru.gardetra.sbis.common.util.date

import android.content.Context
import java.text.SimpleDateFormat
import ru.gardetra.sbis.common.R
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Форматирование дат по шаблонам [DateFormatTemplate] в текущей локали.
 */
object DateFormatUtils {

    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun format(date: Date, template: DateFormatTemplate): String = format(date, template.pattern)

    @JvmStatic
    fun formatDateOnlyTime(date: Date): String = format(date, DateFormatTemplate.ONLY_TIME)

    /** Дата по [currentYearTemplate], если она в текущем году, иначе по [otherYearTemplate]. */
    @JvmStatic
    fun formatDateDependingOnYear(
        date: Date,
        currentYearTemplate: DateFormatTemplate,
        otherYearTemplate: DateFormatTemplate
    ): String = format(date, if (isCurrentYear(date)) currentYearTemplate else otherYearTemplate)

    /** Для сегодняшней даты только время, иначе дата с учётом года. */
    @JvmStatic
    fun formatDateOrTimeWithTodayOnlyTime(
        date: Date,
        currentYearTemplate: DateFormatTemplate,
        otherYearTemplate: DateFormatTemplate
    ): String =
        if (isToday(date)) formatDateOnlyTime(date)
        else formatDateDependingOnYear(date, currentYearTemplate, otherYearTemplate)

    /**
     * Дата и время с приставкой: "Сегодня в 12:30", "Вчера в 12:30",
     * иначе "5 мар в 12:30" (с годом, если не текущий).
     */
    @JvmStatic
    fun formatDateAndTimeWithPrefix(context: Context, date: Date): String {
        // Today and yesterday are checked before the year rule. Any other date this year uses "d
        // MMM", and a date from another year uses "d MMM yy".
        val day = when {
            isToday(date) -> context.getString(R.string.common_date_today)
            isYesterday(date) -> context.getString(R.string.common_date_yesterday)
            else -> formatDateDependingOnYear(
                date,
                DateFormatTemplate.DAY_WITH_SHORT_MONTH,
                DateFormatTemplate.SHORT_DATE_SHORT_MONTH_SHORT_YEAR
            )
        }
        // common_date_at_time receives the day label and the HH:mm time as two format arguments.
        return context.getString(R.string.common_date_at_time, day, formatDateOnlyTime(date))
    }

    private fun isYesterday(date: Date): Boolean {
        // Adding -1 DAY_OF_YEAR rolls over the year boundary, so on 1 January "yesterday" is 31
        // December of the previous year and the YEAR comparison still matches.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val other = Calendar.getInstance().apply { time = date }
        return yesterday.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            yesterday.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    private fun isToday(date: Date): Boolean {
        val now = Calendar.getInstance()
        val other = Calendar.getInstance().apply { time = date }
        // Both fields are compared because DAY_OF_YEAR numbers repeat every year; day 64 of two
        // different years differs only in YEAR.
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Only the year is compared, so 1 January and 31 December of this year both count as the
     * current year.
     */
    private fun isCurrentYear(date: Date): Boolean =
        Calendar.getInstance().get(Calendar.YEAR) == Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
}
