/*
 * Carries one page of queues, a haveMore flag and a filterHash, with metadata and queuesCount left
 * null unless set.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class QueuesResult(
		var queues: ArrayList<Queue> = arrayListOf(),
		var haveMore: Boolean = false,
		var filterHash: Long = 0L,
		var metadata: ArrayList<NomsByQueue>? = null,
		var queuesCount: Int? = null
)
