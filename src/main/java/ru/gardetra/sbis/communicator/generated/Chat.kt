package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Чат.
 */
@Keep
data class Chat(
    var uuid: UUID = UUID(0, 0),
    var title: String = ""
)
