package ru.gardetra.sbis.attachments.base.data.event

import java.util.UUID

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие изменения вложения, рассылаемое через [AttachmentEventManager].
 */
sealed interface AttachmentEvent

/** Вложение переименовано. */
class AttachmentRenamedEvent(val id: AttachmentId, val newName: String) : AttachmentEvent

/** Модель вложения обновлена. */
class AttachmentUpdatedEvent(val model: AttachmentModel) : AttachmentEvent

/** Вложения удалены. */
class AttachmentDeletedEvent(val localIds: List<UUID>) : AttachmentEvent

/** Вложения перемещены. */
class AttachmentsMovedEvent(val localIds: List<UUID>) : AttachmentEvent

/** Вложение расшифровано. */
class AttachmentDecryptedEvent(val id: AttachmentId) : AttachmentEvent

/** Зашифрованное вложение скачано. */
class AttachmentEncryptDownloadedEvent(val id: AttachmentId) : AttachmentEvent

/** Вложение подписано. */
class AttachmentSignedEvent(val id: AttachmentId) : AttachmentEvent

/** Ссылка на вложение скопирована. */
class AttachmentLinkCopiedEvent(val id: AttachmentId) : AttachmentEvent

/** Над вложением выполнено локальное действие. */
class AttachmentLocalActionPerformedEvent(val id: AttachmentId) : AttachmentEvent
