package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/** Исключение, когда при восстановлении пароля у пользователя учетная запись без привязанных
 * контактов
 */
class PasswordRecoveryMissingLoginException(
    val currentRecepient: String?
) : Exception()
