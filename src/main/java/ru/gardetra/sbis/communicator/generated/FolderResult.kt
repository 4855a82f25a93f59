package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат получения папки диалогов.
 */
@Keep
data class FolderResult(
        /**
         * Полученная папка диалогов.
         */
        var data: DialogFolder? = null,

        /** Статус выполнения */
        var status: CommandStatus = CommandStatus()
)
