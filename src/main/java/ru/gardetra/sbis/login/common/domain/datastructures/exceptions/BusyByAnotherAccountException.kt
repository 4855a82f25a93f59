package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Контакт занят другим аккаунтом. */
class BusyByAnotherAccountException(val userMessage: String? = null) : Exception(userMessage)
