package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Нет пользователя для этой социальной сети. */
class NotRegisteredBySocialNetworkException(val userMessage: String? = null) : Exception(userMessage)
