package ru.gardetra.sbis.attachments.decl

import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import java.util.UUID

/**
 * Идентификатор вложения по данным контроллера.
 */
val FileInfo.attachmentId: AttachmentId
    get() = AttachmentId(
        localId = data.id,
        localRedactionId = data.redId,
        localUuid = data.guid,
        diskUuid = data.sbisDiskId.toUuidOrNull(),
        diskRedactionUuid = data.redactionId,
        objectId = data.catalogId
    )

/**
 * Признак отсутствия доступа на чтение вложения.
 */
val FileInfo.isAccessDenied: Boolean get() = !actions.contains(AttachmentActionsFlags.READ)

/**
 * Есть ли у документа экшен применения водяных знаков.
 */
val FileInfo.canViewWithWaterSign: Boolean get() = actions.contains(AttachmentActionsFlags.VIEW_WITH_WATER_MARK)

/**
 * Можно ли просмотреть зашифрованный файл с расшифровкой.
 */
val FileInfo.canViewWithDecrypt: Boolean
    get() = !isAccessDenied && data.encrypted != EncryptedType.CANNOT_DECRYPT

/**
 * Можно ли расшифровать файл.
 */
val FileInfo.canDecryptCanonical: Boolean get() = data.encrypted != EncryptedType.CANNOT_DECRYPT

/**
 * Можно ли изменять вложение.
 */
val FileInfo.canEdit: Boolean get() = data.rights[RightsType.WRITE] == true

/**
 * Канонический Uri локального файла.
 */
val FileInfo.canonicalLocalUri: String? get() = canonicalUri(data.localUrl)

/**
 * Канонический Uri для просмотра файла.
 */
val FileInfo.canonicalViewUri: String? get() = canonicalUri(data.viewUrl)

/**
 * Статусы/свойства вложения.
 */
fun FileInfo.flags(): Set<AttachmentFlag> = mutableSetOf<AttachmentFlag>().apply {
    when (data.signState) {
        SignStateEnum.MY_SIGN -> add(AttachmentFlag.SIGNED_BY_ME)
        SignStateEnum.FOREIGN_SIGN -> add(AttachmentFlag.SIGNED_BY_OTHERS)
        SignStateEnum.BOTH_SIGNS -> {
            add(AttachmentFlag.SIGNED_BY_ME)
            add(AttachmentFlag.SIGNED_BY_OTHERS)
        }
        SignStateEnum.PREVIOUS_REDACTION_SIGN -> add(AttachmentFlag.SIGNED_PREVIOUS_REDACTION)
        else -> Unit
    }
    if (isAccessDenied) add(AttachmentFlag.ACCESS_DENIED)
    if (data.isMalware == true) add(AttachmentFlag.MALWARE)
    if (data.encrypted != EncryptedType.NOT_ENCRYPTED) add(AttachmentFlag.ENCRYPTED)
    if (isSbisDisk == true) add(AttachmentFlag.SBIS_DISK)
}

/**
 * Превью с водяным знаком по ссылке на превью: единственное превью шириной [width].
 */
fun String.createWaterSignPreviewMap(width: Int): Map<Int, String> = mapOf(width to this)

/**
 * Канонический Uri пути: абсолютный путь к файлу получает схему file, пустой путь даёт null.
 */
fun canonicalUri(path: String?): String? = when {
    path.isNullOrEmpty() -> null
    path.startsWith("/") -> "file://$path"
    else -> path
}

/**
 * @see canonicalUri
 */
@JvmName("canonicalUriOf")
fun String?.canonicalUri(): String? = canonicalUri(this)

/**
 * UUID из строки; null для пустой или некорректной строки.
 */
internal fun String?.toUuidOrNull(): UUID? =
    this?.takeIf { it.isNotEmpty() }?.let { runCatching { UUID.fromString(it) }.getOrNull() }
