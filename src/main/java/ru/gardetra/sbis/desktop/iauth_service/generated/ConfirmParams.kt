/*
 * Holds a nullable novelPassword that defaults to null rather than an empty string.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class ConfirmParams (
    /** Новый пароль. */
    var novelPassword: String? = null
)
