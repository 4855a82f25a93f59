package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Результат выполнения команды с идентификатором объекта.
 */
@Keep
data class IdResult (
    var id: UUID? = null,

    var status: CommandStatus = CommandStatus(),
)
