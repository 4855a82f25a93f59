package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Observer of a collection of journal dates.
 *
 * CollectionObserverOfBookingJournalDate interface
 */
@Keep
interface CollectionObserverOfBookingJournalDate : CollectionObserver<BookingJournalDate>
