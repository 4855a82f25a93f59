package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * An event for activity tracking.
 */
@Keep
data class ConsumerTrackingEvent(
    /**
     * Event type.
     */
    var type: ConsumerTrackingEventType,
    /**
     * The date and time that an event has occurred.
     */
    var dateTime: Date = Date(),
    /**
     * The event sender ID.
     */
    var personId: UUID? = null
)
