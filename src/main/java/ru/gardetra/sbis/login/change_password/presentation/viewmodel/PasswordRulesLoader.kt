package ru.gardetra.sbis.login.change_password.presentation.viewmodel

import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 *  Загружает правила для валидации пароля для смены пароля
 *
 * @return Пара: Pair (минимальная длина пароля, уровень сложности)
 */
internal fun ChangePasswordViewModel.loadPasswordRules(): Pair<Int, PasswordSecureLevel> {
    // Both values are read for the same userId; the raw complexity is mapped to
    // PasswordSecureLevel through validationRepository.
    return PwdRecoveryService.getMinPasswordLength(userId) to
                validationRepository.getSecureLevelFrom(
                    PwdRecoveryService.getPasswordComplexity(userId)
                )
}
