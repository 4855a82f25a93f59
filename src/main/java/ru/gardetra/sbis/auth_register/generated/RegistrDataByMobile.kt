package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные для регистрации мобильным номером
 */
@Keep
data class RegistrDataByMobile (

    /**
     * Идентификатор запроса, полученный ранее
     */
    var requestId: String  = "",

    /**
     * Данные о пользователе
     */
    var userData: UserRegistrData  = UserRegistrData()
)
