package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * DTO результата загрузки списка dialog.
 */
@Keep
data class DialogListResult(
    /**
     * Загруженный список диалогов.
     */
    var data: ArrayList<ConversationViewData> = ArrayList(),
    /**
     * Статус хода выполнения операции.
     */
    var status: CommandStatus = CommandStatus()
)
