package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры метода авторизации по экспортированному токену.
 */
@Keep
data class AuthByExportedTokenParams (
    /** Базовые поля авторизации только с опцинальными полями. */
    var params: CommonParams = CommonParams(),

    /** Экспортированный токен. */
    var accessToken: String = ""
)
