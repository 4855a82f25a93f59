package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные для регистрации в сервисе.
 *
 */
@Keep
data class RegistrationCompanyData(
    /** ИНН организации. */
    var inn: String? = null,
    /** КПП организации. */
    var kpp: String? = null,
    /** Наименование. */
    var name: String = "",
    /** Имя. */
    var firstName: String? = null,
    /** Фамилия. */
    var secondName: String? = null,
    /** Отчество. */
    var middleName: String? = null,
    /** Имя пользователя логина. */
    var login: String = "",
    /** Пароль. */
    var password: String = "",
    /** Телефон. */
    var phone: String? = null,
    /** Email пользователя. */
    var email: String? = null,
    /** Код подтверждения. */
    var confirmCode: String? = null,
    /** Идентификатор подтверждения. */
    var confirmId: String? = null,
    /** IP адрес устройства. */
    var clientBrowserIp: String = "",
)
