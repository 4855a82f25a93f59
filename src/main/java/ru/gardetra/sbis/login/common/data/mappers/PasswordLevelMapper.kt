/*
 * Translates the server's password complexity enum into the domain security level, mapping each
 * constant to its same-named counterpart.
 */
package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 *  Маппер для сложности пароля
 *  [PasswordComplexity] -> [PasswordSecureLevel]
 */
class PasswordLevelMapper @Inject constructor() {
    /**
     * The when has no else branch, so a new PasswordComplexity constant fails to compile until it
     * is mapped here.
     */
    fun map(passwordLevel: PasswordComplexity): PasswordSecureLevel =
        when (passwordLevel) {
            PasswordComplexity.LOW -> PasswordSecureLevel.LOW
            PasswordComplexity.AVERAGE -> PasswordSecureLevel.AVERAGE
            PasswordComplexity.HIGH -> PasswordSecureLevel.HIGH
        }
}
