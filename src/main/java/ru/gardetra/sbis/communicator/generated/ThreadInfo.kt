package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Сведения о треде переписки: из какой темы и сообщения он начат.
 */
@Keep
data class ThreadInfo(
    var parentThemeUuid: UUID? = null,
    var parentMessageUuid: UUID? = null
)
