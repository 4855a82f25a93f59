package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Доступное время доставки на один день; [defaultTime] - время, предлагаемое по умолчанию.
 */
@Parcelize
data class ScheduleForDay(
    val date: Date,
    val times: ArrayList<Date>,
    val defaultTime: Date?
) : Parcelable

/** Время дня - начала доступных интервалов; по умолчанию предлагается самое раннее. */
fun ru.evlaria.clients.common.generated.DeliveryScheduleForDay.map(): ScheduleForDay {
    val times = ArrayList(availableIntervals.map { it.startTime }.sorted())
    return ScheduleForDay(date, times, times.firstOrNull())
}
