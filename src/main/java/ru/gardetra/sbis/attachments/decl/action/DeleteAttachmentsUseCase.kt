package ru.gardetra.sbis.attachments.decl.action

import io.reactivex.Completable
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * UseCase удаления вложений.
 */
interface DeleteAttachmentsUseCase : Feature {

    /**
     * Удаление вложений объекта [blObjectName] по локальным идентификаторам.
     */
    fun delete(blObjectName: String, localIds: List<Long>): Completable

    /**
     * Удаление вложений только из локального кэша.
     */
    fun deleteLocal(localIds: List<Long>): Completable

    /**
     * Удаление вложений [ids] объекта [blObjectName].
     */
    suspend fun delete(blObjectName: String, ids: List<AttachmentId>)
}
