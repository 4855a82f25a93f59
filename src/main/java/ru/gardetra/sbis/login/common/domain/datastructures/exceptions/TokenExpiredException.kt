package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Токен устарел. */
class TokenExpiredException(val userMessage: String? = null) : Exception(userMessage)
