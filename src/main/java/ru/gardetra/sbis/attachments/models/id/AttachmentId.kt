package ru.gardetra.sbis.attachments.models.id

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор вложения: локальный (в кэше контроллера), облачный (на диске) или по ссылке.
 * Значение 0 у [localId] означает, что локального идентификатора нет.
 */
@Parcelize
data class AttachmentId(
    val localId: Long = 0L,
    val localRedactionId: Long? = null,
    val localUuid: UUID? = null,
    val diskUuid: UUID? = null,
    val diskRedactionUuid: UUID? = null,
    val urlId: String? = null,
    val objectId: UUID? = null
) : Parcelable {

    /**
     * Идентификатор объекта на диске.
     */
    val diskObjectId: UUID? get() = diskUuid
}

/**
 * Равны ли идентификаторы по локальным id.
 */
fun AttachmentId.equalsByLocalIds(other: AttachmentId): Boolean =
    localId == other.localId && localRedactionId == other.localRedactionId

/**
 * Равны ли идентификаторы [first] и [second] по локальным id.
 */
@JvmName("equalsByLocalIdsOf")
fun equalsByLocalIds(first: AttachmentId, second: AttachmentId): Boolean = first.equalsByLocalIds(second)

/**
 * Равны ли идентификаторы по облачным id.
 */
fun AttachmentId.equalsByCloudIds(other: AttachmentId): Boolean =
    diskUuid == other.diskUuid && diskRedactionUuid == other.diskRedactionUuid

fun AttachmentId.requireDiskUuid(): UUID = requireNotNull(diskUuid) { "diskUuid is null in $this" }

fun AttachmentId.requireUrlId(): String = requireNotNull(urlId) { "urlId is null in $this" }

/**
 * Локальный UUID, а если его нет - UUID на диске.
 */
fun AttachmentId.safeRequireLocalUuid(): UUID =
    requireNotNull(localUuid ?: diskUuid) { "localUuid is null in $this" }
