package ru.gardetra.booking.journal.generated

import ru.gardetra.sbis.service.generated.ItemWithIndex

/**
 * Journal date item with index.
 */
typealias ItemWithIndexOfBookingJournalDate = ItemWithIndex<BookingJournalDate>
