package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Идентификатор, если он найден, и статус операции.
 */
@Keep
data class UuidOptionalResult(
    var data: UUID? = null,
    var status: CommandStatus = CommandStatus()
)
