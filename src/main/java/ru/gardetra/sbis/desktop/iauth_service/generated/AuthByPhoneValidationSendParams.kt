package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Struct of send params for auth by phone validation.
 */
@Keep
data class AuthByPhoneValidationSendParams(
        var way: Int = 0,
        var resourceId: String = ""
)
