package ru.gardetra.sbis.login.common.domain.datastructures

import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Аутентификация выполнена, в ходе аутентификации у пользователя авторизация для использования
 * системы.
 *
 * @property userAccount информация об аккаунте пользователя
 * @property isNewAccount признак создания нового аккаунта
 */
data class AuthCompletedUser(
    val userAccount: UserAccount?,
    val isNewAccount: Boolean
)
