package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Пароль не отвечает требованиям сложности. */
class PasswordComplexityException(val userMessage: String? = null) : Exception(userMessage)
