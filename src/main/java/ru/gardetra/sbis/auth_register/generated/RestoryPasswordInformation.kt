package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/** Информация о заполненной на форме восстановления пароля */
@Keep
data class RestoryPasswordInformation (
    /** Логин или почта */
     @Keep var emailOrLogin: /*nullable*/ String? = null,
    /** Текущий адрес страницы */
     @Keep var currentUrl: /*nullable*/ String? = null,
     @Keep var useKind: /*nullable*/ Boolean? = null,
     @Keep var dataKind: /*nullable*/ Int? = null,
    /** Токен */
     @Keep var token: /*nullable*/ String? = null,
    /** Текущая локаль */
     @Keep var lang: /*nullable*/ String? = null,
    /** Идентификатор устройства */
     @Keep var deviceId: /*nullable*/ String? = null,
    /** Тема */
     @Keep var theme: /*nullable*/ String? = null
)
{
}
