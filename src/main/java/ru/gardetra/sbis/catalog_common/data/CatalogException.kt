package ru.gardetra.sbis.catalog_common.data

/**
 * Ошибка каталога, пришедшая от контроллера.
 * @param userMessage сообщение для пользователя
 * @param message техническое сообщение
 * @param cause причина
 */
class CatalogException(
    val userMessage: String,
    message: String? = null,
    cause: Throwable? = null
) : Throwable(message, cause)
