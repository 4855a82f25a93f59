/*
 * Converts queues between the transfer object and the model in both directions, and decides
 * whether a queue is a stub placeholder. A null queue, or one equal to Queue.stub(), counts as a
 * stub.
 */
@file:JvmName("QueueKt")

package ru.gardetra.sbis.queue_list_decl.models

import ru.gardetra.electronic.queue.mobile.generated.Queue as QueueDto
import ru.gardetra.sbis.common.util.UUIDUtils

fun Queue?.isStub() =
    this == null || this == Queue.stub()

/**
 * True only for a non-null queue that is not equal to Queue.stub().
 */
fun Queue?.isNotStub() = !isStub()

/**
 * Narrows Long ids with toInt, which keeps only the low 32 bits of out-of-range values. Null text
 * fields become empty strings, a missing person becomes UUIDUtils.NIL_UUID, and missing prices
 * become an empty list.
 */
fun QueueDto.map(): Queue {
    return Queue(
        id = id.toInt(),
        faceId = faceId?.toInt(),
        fullName = fullName ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        note = note ?: "",
        position = position ?: "",
        photoLink = photoLink ?: "",
        type = type.map(),
        profileUuid = person ?: UUIDUtils.NIL_UUID,
        prices = prices?.let { ids -> ids.mapTo(ArrayList(ids.size)) { it.toInt() } } ?: arrayListOf(),
        isFavorite = favorite,
        rootFolder = rootFolder ?: "",
        clientId = clientId.toInt(),
        pointId = pointId.toInt(),
        onlineBookingAvailable = onlineBooking,
        workTime = workTime ?: "",
        placeCount = placeCount,
        quantumMinutes = quantumMinutes,
        calendarUuid = calendarUuid,
        rating = rating
    )
}

/**
 * Widens the Int ids back to Long. Text fields that were null before forward mapping come back as
 * empty strings, so a round trip does not restore those nulls.
 */
fun Queue.map(): QueueDto {
    return QueueDto().also {
        it.id = id.toLong()
        it.fullName = fullName
        it.firstName = firstName
        it.lastName = lastName
        it.note = note
        it.position = position
        it.photoLink = photoLink
        it.rootFolder = rootFolder
        it.type = type.map()
        it.person = profileUuid
        it.faceId = faceId?.toLong()
        it.prices = with(ArrayList<Long>(prices.size)) {
            prices.forEach {
                this.add(it.toLong())
            }
            return@with this
        }
        it.favorite = isFavorite
        it.clientId = clientId.toLong()
        it.pointId = pointId.toLong()
        it.onlineBooking = onlineBookingAvailable
        it.workTime = workTime
        it.placeCount = placeCount
        it.quantumMinutes = quantumMinutes
        it.calendarUuid = calendarUuid
        it.rating = rating
    }
}
