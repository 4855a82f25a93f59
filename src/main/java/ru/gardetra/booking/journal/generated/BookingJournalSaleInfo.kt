package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Information about a sale.
 *
 * Data class BookingJournalSaleInfo
 */
@Keep
data class BookingJournalSaleInfo(
    /** Unique identifier of the sale. */
    var saleUuid: UUID = UUID(0, 0),
    /** ID of the sale. */
    var saleId: Long = 0,
    /** Total price */
    var totalPrice: Double = 0.0,
    /** Title */
    var title: String? = null,
    /** State of the sale. */
    var saleState: BookingJournalSaleState = BookingJournalSaleState.NOT_CONFIRMED,
    /** Icon of sale state. */
    var stateIcon: String? = null,
    /** Color of the sale state, null if not set. */
    var stateColor: Int? = null,
    /** Duration of the sale. */
    var duration: Int = 0,
    /** Whether the customer is blacklisted. */
    var isCustomerBlacklisted: Boolean = false
)
