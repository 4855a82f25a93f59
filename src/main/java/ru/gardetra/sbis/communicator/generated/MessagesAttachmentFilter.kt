package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Аттачменты сообщений */
@Keep
data class MessagesAttachmentFilter(
	var themeId: UUID
)
