package ru.gardetra.sbis.attachments.action.data

/**
 * Ошибка действия над вложением.
 *
 * @property userMessage текст ошибки для пользователя
 * @property blObjectName имя владельца вложения
 */
class AttachmentActionException(
    message: String,
    val userMessage: String,
    val blObjectName: String,
    cause: Throwable? = null
) : Exception(message, cause)
