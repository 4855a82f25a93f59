package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class TokenAuthParams (
    //  Токен
    var token: String = "",
    //  Тип провайдера входа по токену
    var providerType: String = ""
)
