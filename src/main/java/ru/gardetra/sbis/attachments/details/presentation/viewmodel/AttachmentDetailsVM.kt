package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM

/**
 * Модель экрана деталей вложения.
 *
 * @property attachmentModel вложение.
 * @property title имя файла.
 * @property info дата изменения и размер.
 * @property actions кнопки доступных действий.
 * @property signatures первые подписи.
 * @property hasMoreSignatures есть ли ещё подписи.
 */
data class AttachmentDetailsVM(
    val attachmentModel: AttachmentModel,
    val title: String,
    val info: String,
    val actions: List<AttachmentActionVM>,
    val signatures: List<SignatureVM>,
    val hasMoreSignatures: Boolean
)
