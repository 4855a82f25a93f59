package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Данные внешней авторизации/регистрации
 *
 * @property  provider       Внешний провайдер
 * @property  type           Тип операции
 * @property  code           Код подтверждения
 * @property  accessToken    Токен доступа
 * @property  state          Состояние
 * @property  url            URL
 * @property  redirectUri    Ссылка редиректа
 * @property  email          Электронная почта
 * @property  firstName      Имя
 * @property  lastName       Фамилия
 * @property  codeVerifier   Проверочный код для подтверждения
 * @property  deviceId       Идентификатор устройства
 */
@Keep
data class ExternalAuthData(
    var provider: String = "",
    var type: String = "",
    var code: String? = null,
    var accessToken: String? = null,
    var state: String? = null,
    var url: String? = null,
    var redirectUri: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var codeVerifier: String? = null,
    var deviceId: String? = null
)
