package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель для импорта контактов пользователя.
 */
@Keep
data class ContactModel (

    /**
     * Идентификатор/сервера контакта (ссылка на Person).
     */
    var personUuid: UUID = UUID(0L, 0L),
    /**
     * Дата последнего сообщения.
     */
    var lastMessageDate: Long = 0L,
    /**
     * Идентификатор/сервера последнего сообщения.
     */
    var lastMessageUuid: UUID? = null,
    /**
     * Идентификатор/сервера папки, которой принадлежит контакт.
     */
    var folderUuid: UUID? = null,
    /**
     * Признак удаления контакта.
     */
    var isRemoved: Boolean = false
) {
}
