package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры внешней авторизации по токену с логином
 *
 * @property  login            Логин пользователя
 * @property  password         Пароль пользователя
 * @property  provider         Наименование провайдера
 * @property  accessToken      Токен
 * @property  forceProfileUpdate Флаг обновления профиля
 */
@Keep
data class ExternalTokenWithLoginAuthParams(
    var login: String = "",
    var password: String = "",
    var provider: String = "",
    var accessToken: String = "",
    var forceProfileUpdate: Boolean = false
)
