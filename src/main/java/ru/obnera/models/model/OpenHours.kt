/*
 * Holds a company's opening hours as a parcelable model: today's open state and texts, plus weekly
 * and exception schedules. The map extension builds it from the generated service OpenHours. It
 * keeps isOpenNow nullable, turns null texts into empty strings and wraps each mapped schedule
 * list in an ArrayList to match the model's field types.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Режим работы компании.
 *
 * @property isOpenNow открыта ли сейчас, null - неизвестно.
 * @property today текст режима работы на сегодня.
 */
@Parcelize
data class OpenHours(
    val isOpenNow: Boolean?,
    val today: String,
    val todayWorkTime: String,
    val todayBreakTime: String,
    val todayAroundTheClock: Boolean,
    val todayIsDayOff: Boolean,
    val openHoursSchedule: ArrayList<OpenHoursSchedule>,
    val exceptionsSchedule: ArrayList<ExceptionSchedule>
) : Parcelable {

    companion object {

        /**
         * The stub has an unknown open state, empty texts, false flags and empty schedule lists,
         * and stub() returns this same object on every call.
         */
        private val STUB = OpenHours(null, "", "", "", false, false, arrayListOf(), arrayListOf())

        @JvmStatic
        fun stub(): OpenHours = STUB
    }
}

/**
 * График работы по дням недели [days].
 */
@Parcelize
data class OpenHoursSchedule(
    val days: String,
    val hours: String,
    val breaks: String,
    val isToday: Boolean
) : Parcelable

/**
 * Исключение графика с [startDay] по [endDay].
 */
@Parcelize
data class ExceptionSchedule(
    val startDay: Date?,
    val endDay: Date?,
    val hours: String,
    val breaks: String
) : Parcelable

fun ru.evlaria.clients.common.generated.OpenHours.map(): OpenHours = OpenHours(
    isOpenNow,
    today.orEmpty(),
    todayWorkTime.orEmpty(),
    todayBreakTime.orEmpty(),
    todayAroundTheClock,
    todayIsDayOff,
    ArrayList(openHoursSchedule.map { OpenHoursSchedule(it.days.orEmpty(), it.hours.orEmpty(), it.breaks.orEmpty(), it.isToday) }),
    ArrayList(exceptionsSchedule.map { ExceptionSchedule(it.startDay, it.endDay, it.hours.orEmpty(), it.breaks.orEmpty()) })
)
