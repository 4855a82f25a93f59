package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение при отсутствии данных для сброса пароля в системе */
class PasswordVerificationException : Exception()
