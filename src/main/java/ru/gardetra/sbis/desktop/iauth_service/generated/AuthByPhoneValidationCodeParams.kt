package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры метода авторизации c валидацией телефона по коду из смс.
 */
@Keep
data class AuthByPhoneValidationCodeParams (
    /** Расширенные параметры для метода авторизации c валидацией телефона. */
    var baseParams: AuthByPhoneValidationParams = AuthByPhoneValidationParams(),

    /** Код из смс. */
    var code: String = "",

    /** идентификатор телефона, полученный в процессе требования проверки по телефону. */
    var resourceId: String = ""
)
