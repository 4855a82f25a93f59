package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Кэш ошибок получения превью вложений: превью, которое не удалось получить, не запрашивается
 * повторно при каждом бинде.
 */
class AttachmentGeneratePreviewExceptionCache {

    private val errors = HashMap<AttachmentId, Throwable>()

    /** Ошибка получения превью вложения [id] или null. */
    operator fun get(id: AttachmentId): Throwable? = errors[id]

    /** Запомнить ошибку [throwable] получения превью вложения [id]. */
    operator fun set(id: AttachmentId, throwable: Throwable) {
        errors[id] = throwable
    }
}
