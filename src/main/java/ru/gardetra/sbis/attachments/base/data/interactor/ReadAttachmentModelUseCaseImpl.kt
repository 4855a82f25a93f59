/*
 * Reads attachment file info through the lower-level read use case and maps it into a full
 * attachment model, not a list one. The source depends on the flags: the cache, the cloud by local
 * id, or the cloud by disk id.
 */
package ru.gardetra.sbis.attachments.base.data.interactor

import io.reactivex.Single

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.requireDiskUuid

/**
 * @see ReadAttachmentModelUseCase
 */
class ReadAttachmentModelUseCaseImpl @Inject constructor(
    private val readAttachmentUseCase: ReadAttachmentUseCase,
    private val attachmentModelMapper: AttachmentModelMapper
) : ReadAttachmentModelUseCase {

    override fun readAttachmentModel(
        attachmentId: AttachmentId,
        forceUpdate: Boolean,
        isEvent: Boolean
    ): Single<AttachmentModel> = readInfo(attachmentId, forceUpdate, isEvent)
        .map { attachmentModelMapper.map(it, null, forList = false) }

    /**
     * Без принудительного обновления читается кэш; иначе облако по локальному идентификатору,
     * а без него по идентификатору на диске.
     */
    private fun readInfo(attachmentId: AttachmentId, forceUpdate: Boolean, isEvent: Boolean): Single<FileInfo> = when {
        !forceUpdate -> readAttachmentUseCase.readAttachmentInfoFromCacheRx(attachmentId)
        // A local id of 0 counts as absent, so the disk UUID and disk redaction are used instead.
        // updateAsync is the inverse of isEvent, so reads triggered by an event skip the
        // asynchronous update.
        attachmentId.localId != 0L -> readAttachmentUseCase.readAttachmentInfoRx(
            attachmentId.localId,
            attachmentId.localRedactionId,
            updateAsync = !isEvent
        )
        else -> readAttachmentUseCase.readAttachmentInfoRx(attachmentId.requireDiskUuid(), attachmentId.diskRedactionUuid)
    }
}
