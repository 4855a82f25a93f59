package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение с сообщением для пользователя */
class ExceptionWithUserMessage(
    /** Сообщение для пользователя */
    val userMessage: String? = null,
    /** Код исключения */
    val code: Int = 0
) : Exception(userMessage)
