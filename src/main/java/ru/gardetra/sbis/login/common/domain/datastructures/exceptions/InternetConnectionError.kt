package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Нет соединения с интернетом. */
class InternetConnectionError(val userMessage: String? = null) : Exception(userMessage)
