/*
 * Parcelable work place of a queue, together with its conversion from the DTO.
 */
package ru.gardetra.sbis.queue_list_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlace as QueueWorkPlaceDto

/**
 * Рабочее место очереди.
 */
@Parcelize
data class QueueWorkPlace(
    val id: Int = 0,
    val workPlaceName: String = "",
    val queueName: String = "",
    val faceId: Int? = null
) : Parcelable

/**
 * Converts id and faceId with toInt and turns null names into empty strings. A null faceId stays
 * null.
 */
fun QueueWorkPlaceDto.map(): QueueWorkPlace =
    QueueWorkPlace(id.toInt(), workPlaceName ?: "", queueName ?: "", faceId?.toInt())
