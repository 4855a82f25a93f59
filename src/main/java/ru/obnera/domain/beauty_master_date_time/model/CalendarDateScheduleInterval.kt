package ru.obnera.domain.beauty_master_date_time.model

import ru.gardetra.sbis.common.util.asArrayList

/**
 * Парсит строку формата HH:mm.
 */
private fun parseTime(title: String): Pair<Int, Int> {
    // Only the first two colon-separated parts are read, so "12:30:00" gives (12, 30).
    val data = title.split(':')
    // The numbers are not range-checked; a title with no colon or with non-numeric parts throws.
    return data[0].toInt() to data[1].toInt()
}

/**
 * Маппит [ru.gardetra.electronic.queue.mobile.generated.CalendarDateScheduleInterval]
 * в [CalendarDateScheduleInterval].
 */
internal fun ru.gardetra.electronic.queue.mobile.generated.CalendarDateScheduleInterval.map() =
    parseTime(title).let { time ->
        CalendarDateScheduleInterval(
            id = id,
            title = title,
            queueIds = queueIds.map { it.toLong().toInt() }.asArrayList(),
            hours = time.first,
            minutes = time.second,
            companyQueues = companyQueues
        )
    }

/**
 * Интервал записи: время начала [hours]:[minutes] из заголовка [title] и очереди, в которых он свободен.
 */
data class CalendarDateScheduleInterval(
    val id: String,
    val title: String,
    val queueIds: ArrayList<Int>,
    val hours: Int,
    val minutes: Int,
    val companyQueues: HashMap<Long, ArrayList<Long>>
)
