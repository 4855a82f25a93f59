package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Параметр постраничного считывания сообщений.
 */
@Keep
data class MessageAnchor (

    /**
     * Идентификатор сообщения-якоря
     */
    var id: UUID = UUID(0, 0)

)
