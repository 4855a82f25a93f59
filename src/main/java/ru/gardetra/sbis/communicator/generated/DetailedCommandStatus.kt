package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Результат выполнения команды с деталями
 */
@Keep
data class DetailedCommandStatus (
    var status: ru.gardetra.sbis.common.generated.CommandStatus = ru.gardetra.sbis.common.generated.CommandStatus(),
    var details: String = ""
)
