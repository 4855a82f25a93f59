/*
 * Mutable record of one log package during delivery; a new one starts as COMPRESSING with progress
 * 0, while finish time, size and incident stay null until set.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

@Keep
public data class LogPackage(
    public var id: java.util.UUID,
    public var startTime: java.util.Date,
    public var finishTime: java.util.Date? = null,
    public var name: String,
    public var size: kotlin.Long? = null,
    public var status: DeliveryStatus = DeliveryStatus.COMPRESSING,
    public var incidentId: kotlin.Long? = null,
    public var progress: Int = 0,
    public var clientId: kotlin.Long = 0,
    public var userId: kotlin.Long = 0,
    public var isCrashReport: kotlin.Boolean = false
)
