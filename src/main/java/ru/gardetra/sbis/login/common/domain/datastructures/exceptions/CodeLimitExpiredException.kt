package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исчерпан лимит отправки кодов. */
class CodeLimitExpiredException(val userMessage: String? = null) : Exception(userMessage)
