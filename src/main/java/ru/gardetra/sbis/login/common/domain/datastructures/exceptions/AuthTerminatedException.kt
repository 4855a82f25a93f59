package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение при принудительном отключении пользователя */
class AuthTerminatedException : Exception()
