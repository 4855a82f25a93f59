package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Результат создания черновика диалога
 */
@Keep
data class CreateDraftDialogResult (
    /**
     * Результирующий диалог.
     */
    var dialog: Dialog? = null,
    /**
     * Идентификатор копии исходного сообщения для треда.
     */
    var threadStartMessageCopyId: java.util.UUID? = null,
    var status: ru.gardetra.sbis.common.generated.CommandStatus = ru.gardetra.sbis.common.generated.CommandStatus()
)
