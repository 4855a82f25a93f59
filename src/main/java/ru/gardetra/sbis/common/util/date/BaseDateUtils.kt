package ru.gardetra.sbis.common.util.date

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Базовые операции с датами.
 */
object BaseDateUtils {

    /** Часовой пояс устройства. */
    @JvmStatic
    fun getDeviceTimeZone(): TimeZone = TimeZone.getDefault()

    /** Смещение часового пояса устройства от UTC сейчас, в миллисекундах. */
    @JvmStatic
    fun getTimeZoneOffset(): Int = getDeviceTimeZone().getOffset(System.currentTimeMillis())

    /** В одном ли месяце одного года даты [first] и [second]. */
    @JvmStatic
    fun isSameMonth(first: Date, second: Date): Boolean {
        val firstCalendar = Calendar.getInstance().apply { time = first }
        val secondCalendar = Calendar.getInstance().apply { time = second }
        return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
            firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH)
    }

    /** Позже ли сегодняшнего дня дата [date]. */
    @JvmStatic
    fun isAfterToday(date: Date): Boolean {
        val endOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        return date.after(endOfToday.time)
    }
}
