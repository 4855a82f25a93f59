package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Параметры регистрации/входа через соцсети.
 */
@Keep
data class SocnetRegistrationParams(
    /** Токен доступа соцсети. */
    var accessToken: String? = null,
    /** Параметр state авторизации. */
    var state: String? = null,
    /** Код авторизации. */
    var code: String? = null,
    /** Секретный ключ сессии. */
    var sessionSecretKey: String? = null,
    /** Название провайдера соцсети. */
    var provider: String = "",
    /** Код проверки. */
    var codeVerifier: String? = null,
    /** Идентификатор устройства. */
    var deviceId: String? = null
)
