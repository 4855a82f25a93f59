/*
 * Holds the parameters of a queue list request: client, point and folder ids, a search string, id,
 * type and flag filters, and pagination anchored by QueuesAnchor.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Every property has a default, so an empty filter can be built and set field by field; null and
 * empty lists are different values here.
 */
@Keep
data class QueuesFilter(
		var clientId: Long = 0L,
		var pointId: Long = 0L,
		var pointIds: ArrayList<Long> = arrayListOf(),
		var folderId: Long? = null,
		var searchString: String? = null,
		var queueIds: ArrayList<Long>? = null,
		var faceIds: ArrayList<Long>? = null,
		var personUuids: ArrayList<UUID>? = null,
		var nomenclatureIds: ArrayList<Long> = arrayListOf(),
		var types: ArrayList<QueueType> = arrayListOf(),
		var pagination: Pagination<QueuesAnchor> = Pagination(),
		var onlineBooking: Boolean = false,
		var workingToday: Boolean = false,
		var removed: Boolean = false,
		var hidden: Boolean = false
)
