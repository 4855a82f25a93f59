package ru.gardetra.booking.journal.generated

/**
 * Pagination by journal anchor.
 */
typealias PaginationOfBookingJournalAnchor = Pagination<Long>
