package ru.gardetra.sbis.attachments.models.v2.base

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId as OldAttachmentId

/**
 * Идентификатор вложения.
 *
 * @property id UUID вложения.
 * @property fileUuid локальный идентификатор файла.
 * @property registryUuid локальный идентификатор редакции.
 * @property diskUuid идентификатор файла на диске; null, если его нет.
 * @property catalogUuid идентификатор каталога (документа) вложения.
 * @property redactionUuid идентификатор редакции на диске.
 */
@Parcelize
data class AttachmentId(
    val id: UUID,
    val fileUuid: Long,
    val registryUuid: Long,
    val diskUuid: String?,
    val catalogUuid: UUID?,
    val redactionUuid: UUID?
) : Parcelable {

    /**
     * Идентификатор файла на облачном диске.
     */
    val cloudDiskId: String? get() = diskUuid
}

/**
 * Идентификатор в прежнем формате.
 */
fun AttachmentId.toOldId(): OldAttachmentId = OldAttachmentId(
    localId = fileUuid,
    localRedactionId = registryUuid,
    localUuid = id,
    diskUuid = diskUuid?.let(UUID::fromString),
    diskRedactionUuid = redactionUuid,
    objectId = catalogUuid
)
