package ru.gardetra.sbis.common.util.date

import java.text.SimpleDateFormat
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

    private fun isToday(date: Date): Boolean {
        val now = Calendar.getInstance()
        val other = Calendar.getInstance().apply { time = date }
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    private fun isCurrentYear(date: Date): Boolean =
        Calendar.getInstance().get(Calendar.YEAR) == Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
}
