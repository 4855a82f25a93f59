package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Требуется указать номер телефона. */
class PhoneFillingException(val userMessage: String? = null) : Exception(userMessage)
