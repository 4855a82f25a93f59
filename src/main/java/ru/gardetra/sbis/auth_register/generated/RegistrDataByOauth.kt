package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные для регистрации с помощью oauth провайдера
 */
@Keep
data class RegistrDataByOauth (
    /**
     * Идентификатор ресурса, полученый после авторизации на стороне провайдера
     */
    var resourceId: String  = "",

    /**
     * Код подтверждения, который получен во время авторизации на стороне провайдера
     * должен быть заполнен только для providers, работающих с протоколом OAuth2
     */
    var code: String  = "",

    /**
     * Формат регистрации
     */
    var regType: String  = "",

    /**
     * Данные о пользователе
     */
    var userData: UserRegistrData  = UserRegistrData(),

    /**
     * Идентификатор шлюза
     */
    var uids: String  = "",

    /**
     * Адрес, на который редиректит после авторизации на стороне провайдера
     * должен быть заполнен только для providers, работающих с протоколом OAuth2
     */
    var redirectUri: String  = "",

    /**
     * Токен для получения доступа к ресурсу
     * должен быть заполнен только для providers, работающих с протоколом OAuth1
     */
    var accessToken: String  = "",

    /**
     * Тип протокола authentication-провайдера
     */
    var provider: String  = "",

    /**
     * URL адрес, поставляемый пользователю для прохождения дополнительной авторизации (например, с помощью смс-кода)
     */
    var url: String? = null
)
