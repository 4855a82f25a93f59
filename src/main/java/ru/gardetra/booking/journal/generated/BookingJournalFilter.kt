/*
 * Holds only a nullable Unit field, so it carries no filter criteria.
 */
package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep

@Keep
data class BookingJournalFilter(
        val dummy: Unit? = null
)
