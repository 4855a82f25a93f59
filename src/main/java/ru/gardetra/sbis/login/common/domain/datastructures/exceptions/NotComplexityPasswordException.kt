package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Пароль недостаточно сложный. */
class NotComplexityPasswordException(val userMessage: String? = null) : Exception(userMessage)
