package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 * Проверка нового пароля на стороне клиента: длина по правилам сервиса и совпадение с повтором.
 */
class PasswordValidator @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /** Текст ошибки для пароля [password] с повтором [repeat] при длине не меньше [minLength], null - пароль подходит. */
    fun validate(password: String, repeat: String, minLength: Int): String? = when {
        password.length < minLength -> resourceProvider.getString(R.string.auth_common_password_min_length_error, minLength)
        password != repeat -> resourceProvider.getString(R.string.auth_common_passwords_are_not_equals)
        else -> null
    }

    /** Название уровня сложности [level]. */
    fun securityLabel(level: PasswordSecureLevel): String = resourceProvider.getString(
        when (level) {
            PasswordSecureLevel.EMPTY, PasswordSecureLevel.LOW -> R.string.auth_common_low_password_security
            PasswordSecureLevel.AVERAGE -> R.string.auth_common_medium_password_security
            PasswordSecureLevel.HIGH -> R.string.auth_common_high_password_security
        }
    )
}
