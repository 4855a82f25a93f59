package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры для входа под конкретным аккаунтом
 *
 * @param login Логин
 * @param password Пароль
 */
@Keep
data class LoginAuthParams(

    /* Логин */
    var login: String = "",

    /* Пароль */
    var password: String = ""

)
