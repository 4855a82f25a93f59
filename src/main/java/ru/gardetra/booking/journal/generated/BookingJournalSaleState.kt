package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep

/**
 * State of the sale.
 *
 * Enum type
 */
@Keep
enum class BookingJournalSaleState {
    /** Value corresponds with not confirmed state. */
    NOT_CONFIRMED,
    /** Value corresponds with confirmed state. */
    CONFIRMED,
    /** Value corresponds with opened state. */
    OPENED,
    /** Value corresponds with not come state. */
    NOT_COME,
    /** Value corresponds with completed state. */
    COMPLETED,
    /** Value corresponds with canceled state. */
    CANCELED,
    /** Value corresponds with completed without payment state. */
    COMPLETED_WITHOUT_PAYMENT
}
