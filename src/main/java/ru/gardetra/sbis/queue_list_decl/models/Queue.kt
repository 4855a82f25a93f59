/*
 * Parcelable description of a queue, with a default for every field, so a partly known queue can
 * be built by naming only some arguments. name always returns fullName and specialization returns
 * position.
 */
package ru.gardetra.sbis.queue_list_decl.models

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Очередь (сотрудник или поток) электронной очереди.
 */
@Parcelize
data class Queue(
    val id: Int = 0,
    val faceId: Int? = null,
    val fullName: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val note: String = "",
    val position: String = "",
    val photoLink: String = "",
    val type: QueueType = QueueType.STREAM,
    val profileUuid: UUID = UUIDUtils.NIL_UUID,
    val prices: ArrayList<Int> = arrayListOf(),
    val isFavorite: Boolean = false,
    val rootFolder: String = "",
    val clientId: Int = 0,
    val pointId: Int = 0,
    val onlineBookingAvailable: Boolean = false,
    val workTime: String = "",
    val placeCount: Int? = null,
    val quantumMinutes: Long = 0L,
    val calendarUuid: UUID? = null,
    val rating: Double? = null,
    val isOnline: Boolean = false
) : Parcelable {

    /** Имя для показа. */
    val name: String
        get() = fullName

    /** Специализация (должность). */
    val specialization: String
        get() = position

    /**
     * stub() is Queue() with every default: id 0, empty strings, STREAM type, the nil UUID and an
     * empty price list.
     */
    companion object {
        /** Пустая очередь: стоит там, где очередь не выбрана. */
        fun stub() = Queue()
    }
}
