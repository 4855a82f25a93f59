/*
 * Describes one booking journal day: its id, date, start and end times, a day event, a weekend
 * flag and interval groups. The last three default to an empty event, false and an empty list.
 */
package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class BookingJournalDate(
    var id: Long,
    @Suppress("PropertyName")
    var date: Date,
    @Suppress("PropertyName")
    var startTime: Date,
    @Suppress("PropertyName")
    var endTime: Date,
    @Suppress("PropertyName")
    var dayEvent: BookingJournalEvent = BookingJournalEvent(),
    @Suppress("PropertyName")
    var isWeekend: Boolean = false,
    @Suppress("PropertyName")
    var groups: ArrayList<BookingJournalIntervalGroup> = arrayListOf(),
)
