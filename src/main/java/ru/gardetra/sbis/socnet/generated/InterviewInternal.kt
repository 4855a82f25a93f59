/*
 * Describes an interview record in flat form: related entities as UUIDs, an ordinal, author, a
 * Short result-display type, a change time, and attachments as one string.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class InterviewInternal(
		var interview: UUID? = null,
		var event: UUID? = null,
		var text: String = "",
		var ordinal: Int = 0,
		var dateTimeEnd: Date? = null,
		var inProgress: Boolean = false,
		var anonymous: Boolean = false,
		var author: UUID? = null,
		var showResultType: Short = 0,
		var interviewGroup: UUID? = null,
		var changed: Date? = null,
		var attachments: String? = null
)
