package ru.gardetra.sbis.attachments.decl.v2.action

import android.os.Parcelable

import java.util.UUID

/**
 * Логика удаления вложений.
 */
interface AttachmentDeleteService : Parcelable {

    suspend fun delete(blObjectName: String, attachmentLocalIds: List<UUID>): Result

    /**
     * Результат удаления.
     *
     * @property failedIds идентификаторы вложений, которые удалить не удалось.
     */
    class Result(val failedIds: List<UUID>)
}
