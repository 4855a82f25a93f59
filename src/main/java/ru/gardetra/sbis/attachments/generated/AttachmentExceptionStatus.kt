package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Статус ошибки операции с вложением
 */
@Keep
enum class AttachmentExceptionStatus {
    OK,
    NOT_FOUND,
    ACCESS_DENIED,
    NO_INTERNET,
    SERVICE_UNAVAILABLE,
    UNKNOWN
}
