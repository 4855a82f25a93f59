package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Struct for info about auth screen.
 */
@Keep
data class AuthorizationScreen(
        var header: String = "",
        var birthday: Boolean = false,
        var email: Boolean = false,
        var presents: Boolean = false,
        var presentHeader: String = ""
)
