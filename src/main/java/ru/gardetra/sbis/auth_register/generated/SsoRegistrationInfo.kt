package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные для регистрации/входа через SSO.
 */
@Keep
data class SsoRegistrationInfo(
    /** Название провайдера. */
    var providerName: String = "",
    /** Тип провайдера. */
    var providerType: String = "",
    /** Номер телефона. */
    var phoneNumber: String? = null
)
