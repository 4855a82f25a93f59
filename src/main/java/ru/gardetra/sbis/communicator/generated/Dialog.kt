package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Диалог, чат, канал.
 */
@Keep
data class Dialog (
    /**
     * Идентификатор.
     */
    var uuid: java.util.UUID,
    /**
     * Время последнего обновления.
     */
    var timestamp: Long = 0L,
    /**
     * Статус синхронизации. По умолчанию SUCCEEDED.
     */
    var syncStatus: ru.gardetra.sbis.common.generated.SyncStatus = ru.gardetra.sbis.common.generated.SyncStatus.SUCCEEDED,
    /**
     * Время последнего изменения содержимого диалога.
     */
    var contentTimestamp: Long = 0L,
    /**
     * Релевантное сообщение.
     */
    var relevantMessage: Message? = null,
    /**
     * Количество непрочитанных сообщений.
     */
    var unreadMessageCount: Int = 0,
    /**
     * Документ диалога, может отсутствовать.
     */
    var document: DialogDocument? = null,
    /**
     * Количество участников.
     */
    var participantCount: Int = 0,
    /**
     * Участники диалога.
     */
    var participants: java.util.ArrayList<ru.gardetra.sbis.profiles.generated.Person> = java.util.ArrayList<ru.gardetra.sbis.profiles.generated.Person>(),
    /**
     * Идентификатор папки, в которой находится диалог.
     */
    var folderUuid: java.util.UUID? = null,
    /**
     * Признак того, что данный диалог - персональный канал пользователя.
     */
    var personalDialog: Boolean = false,
    /**
     * Признак того, что диалог удален.
     */
    var deleted: Boolean = false,
    /**
     * Признак того, что это чат.
     */
    var isChat: Boolean = false,
    /**
     * Признак того, что я владелец диалога.
     */
    var meIsOwner: Boolean = false
)
