package ru.gardetra.booking.journal.generated

/**
 * Journal date item with index.
 */
typealias ItemWithIndexOfBookingJournalDate = ItemWithIndex<BookingJournalDate, Long>
