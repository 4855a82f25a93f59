package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Неверный код подтверждения. */
class CodeIncorrectError(val userMessage: String? = null) : Exception(userMessage)
