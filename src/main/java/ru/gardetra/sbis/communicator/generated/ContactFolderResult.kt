package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат операции с группой.
 */
@Keep
data class ContactFolderResult(

    /**
     * Статус команды.
     */
    var status: CommandStatus = CommandStatus(),

    /**
     * Группа. Возвращается в случае создания группы.
     */
    var folder: ContactFolder? = null
) {
}
