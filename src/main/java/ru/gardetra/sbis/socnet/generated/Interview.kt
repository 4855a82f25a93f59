/*
 * Holds one interview as a mutable value: its text, question list, optional end time, status flags
 * and optional attachments, all defaulted so it can be built empty.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class Interview(
		var id: UUID? = null,
		var text: String = "",
		var questions: ArrayList<Question> = ArrayList(),
		var dateTimeEnd: Date? = null,
		var finished: Boolean = false,
		var inProgress: Boolean = false,
		var isAdmin: Boolean = false,
		var anonymous: Boolean = false,
		var attachments: ArrayList<Attachment>? = null
)
