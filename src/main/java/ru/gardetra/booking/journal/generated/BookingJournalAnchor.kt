/*
 * Holds the date that anchors journal pagination, defaulting to creation time.
 */
package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class BookingJournalAnchor(
    @Suppress("PropertyName")
    var date: Date = Date()
)
