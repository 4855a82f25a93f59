package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Types of events to be tracked.
 */
@Keep
enum class ConsumerTrackingEventType : EnumWithValue {
    /**
     * Launching a client app.
     */
    APPLICATION_STARTED {
        // The value, not the declaration order, identifies the event type; codes 101–103 must stay
        // distinct.
        override val value: Long = 101L
    },
    /**
     * Log in.
     */
    USER_AUTHORIZED {
        override val value: Long = 102L
    },
    /**
     * Order completion.
     */
    ORDER_FINISHED {
        override val value: Long = 103L
    },
}
