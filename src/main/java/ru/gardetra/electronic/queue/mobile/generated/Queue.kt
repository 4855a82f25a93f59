/*
 * Holds one queue's descriptive, booking and scheduling fields as a mutable data class, so equals,
 * hashCode and copy cover every constructor property.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Every parameter has a default, so a no-argument constructor exists: IDs and quantumMinutes start
 * at zero, type at STREAM, flags false, others null.
 */
@Keep
data class Queue(
        var id: Long = 0L,
        var fullName: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var note: String? = null,
        var position: String? = null,
        var photoLink: String? = null,
        var rootFolder: String? = null,
        var type: QueueType = QueueType.STREAM,
        var person: UUID? = null,
        var faceId: Long? = null,
        var prices: ArrayList<Long>? = null,
        var favorite: Boolean = false,
        var clientId: Long = 0L,
        var pointId: Long = 0L,
        var onlineBooking: Boolean = false,
        var workTime: String? = null,
        var placeCount: Int? = null,
        var quantumMinutes: Long = 0L,
        var calendarUuid: UUID? = null,
        var rating: Double? = null,
        var address: String? = null,
        var isTopItemByAddress: Boolean = false
)
