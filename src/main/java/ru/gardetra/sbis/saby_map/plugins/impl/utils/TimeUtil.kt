package ru.gardetra.sbis.saby_map.plugins.impl.utils

import android.content.Context
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.routing.R

/**
 * Помощник для работы со временем маршрута.
 *
 */
internal object TimeUtil {

    private const val HOURS_PER_DAY = 24
    private const val MINUTES_PER_HOUR = 60
    /**
     * 24 * 60 = 1440 minutes in a day.
     */
    private const val ONE_DAY = HOURS_PER_DAY * MINUTES_PER_HOUR

    /**
     * Не предоставляется длительность для пешего маршрута, если время в пути не меньше этого значения, в минутах.
     */
    private const val FOOT_TIME_LIMIT = 480

    /**
     * Преобразует время в минутах к локализованной строке формата 'X дн Y ч ... мин'.
     *
     * @param transportType - текущий выбранный тип маршрута.
     * @param time - предполагаемое время преодоления маршрута, в минутах.
     * @see RouteType
     */
    fun timeToString(context: Context, transportType: RouteType, time: Long): String {
        // Example: 1590 minutes gives 1 day, 150 % 60 remainder split as 2 hours and 30 minutes.
        val days = time / ONE_DAY
        val hours = (time % ONE_DAY) / MINUTES_PER_HOUR
        val minutes = (time % ONE_DAY) % MINUTES_PER_HOUR

        // Walking routes of 480 minutes (8 hours) or more show the unknown-duration text instead
        // of numbers; car routes never do.
        return if (time >= FOOT_TIME_LIMIT && transportType == RouteType.WALK) {
            context.getString(R.string.saby_map_plugins_unknown_duration_foot)
        } else {
            when {
                // Minutes are dropped once days are present, so 1590 shows only days and hours.
                days > 0L && hours > 0L -> context.getString(R.string.saby_map_plugins_time_days_and_hours, days, hours)
                days > 0L -> context.getString(R.string.saby_map_plugins_time_days, days)
                hours > 0L && minutes > 0L -> context.getString(R.string.saby_map_plugins_time_hours_and_minutes, hours, minutes)
                hours > 0L -> context.getString(R.string.saby_map_plugins_time_hours, hours)
                else -> context.getString(R.string.saby_map_plugins_time_minutes, minutes)
            }
        }
    }
}
