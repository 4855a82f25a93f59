package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * DTO результата загрузки dialog.
 */
@Keep
data class DialogResult(
    /**
     * Загруженный диалог.
     */
    var data: Dialog? = null,
    /**
     * Статус хода выполнения операции.
     */
    var status: CommandStatus = CommandStatus()
)
