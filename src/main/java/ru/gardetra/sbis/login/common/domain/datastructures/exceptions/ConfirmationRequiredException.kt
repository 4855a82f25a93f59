package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение при необходимости подтверждения действий пользователем */
class ConfirmationRequiredException(

    val userMessage: String?,

    val confirmationId: String? = ""
) : Exception()
