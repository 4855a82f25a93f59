package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат получения списка папок диалогов/чатов.
 */
@Keep
data class FolderListResult(
        /**
         * Полученные папки диалогов.
         */
        var data: ArrayList<DialogFolder> = arrayListOf(),

        /** Статус выполнения */
        var status: CommandStatus = CommandStatus()
)
