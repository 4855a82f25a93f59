package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Описание события дня
 */
@Keep
data class BookingJournalEvent(
        var type: BookingJournalEventType = BookingJournalEventType.WORK_DAY,
        var header: String? = null,
        var eventUuid: UUID? = null,
        var startDate: Date? = null,
        var endDate: Date? = null,
        var isPeriodicEvent: Boolean = false
)
