/*
 * Links a queue to a start time, count and duration; startTime defaults to the moment of
 * construction.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Resource(
		var id: Long = 0L,
		var queue: Queue = Queue(),
		var count: Int = 0,
		var startTime: Date = Date(),
		var duration: Int = 0
)
