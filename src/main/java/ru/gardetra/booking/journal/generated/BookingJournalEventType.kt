/*
 * Lists the kinds of day event; BookingJournalEvent defaults its type to WORK_DAY.
 */
package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep

/**
 * Типы событий дня
 */
@Keep
enum class BookingJournalEventType {
    WORK_DAY,
    DAY_OFF,
    SICK_LEAVE,
    VACATION,
    BUSINESS_TRIP,
    TIME_OFF,
    LUNCH
}
