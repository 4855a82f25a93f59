/*
 * Turns an attachment's FileInfo into its list of RecipientFace entries for the ListRepository
 * contract, via ReadAttachmentUseCase. Both list and refresh end in the recipients extension.
 */
package ru.gardetra.sbis.attachments.encryption.participants.data

import java.util.ArrayList
import javax.inject.Inject
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository

/**
 * Участники шифрования вложения - получатели из его записи: [list] читает запись из кэша, [refresh] -
 * из облака.
 */
internal class EncryptionParticipantsRepository @Inject constructor(
    private val readAttachmentUseCase: ReadAttachmentUseCase
) : ListRepository<ArrayList<RecipientFace>, AttachmentId> {

    override fun list(filter: AttachmentId): ArrayList<RecipientFace> =
        readAttachmentUseCase.readAttachmentInfoFromCache(filter).recipients()

    override fun refresh(filter: AttachmentId): ArrayList<RecipientFace> {
        // A non-zero localId reads by local id and redaction; 0 switches to the disk UUID and
        // redaction UUID.
        val info = if (filter.localId != 0L) {
            readAttachmentUseCase.readAttachmentInfo(filter.localId, filter.localRedactionId, false)
        } else {
            // requireNotNull throws IllegalArgumentException when localId is 0 and diskUuid is
            // null, so such an id cannot be refreshed.
            readAttachmentUseCase.readAttachmentInfo(requireNotNull(filter.diskUuid), filter.diskRedactionUuid)
        }
        return info.recipients()
    }

    /**
     * Missing recipientsInfo or recipients gives a new empty list, never null.
     */
    private fun FileInfo.recipients(): ArrayList<RecipientFace> = data.recipientsInfo?.recipients ?: ArrayList()
}
