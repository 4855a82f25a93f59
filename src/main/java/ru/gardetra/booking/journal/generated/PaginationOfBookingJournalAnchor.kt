package ru.gardetra.booking.journal.generated

import ru.gardetra.sbis.service.generated.Pagination

/**
 * Pagination by journal anchor.
 */
typealias PaginationOfBookingJournalAnchor = Pagination<BookingJournalAnchor>
