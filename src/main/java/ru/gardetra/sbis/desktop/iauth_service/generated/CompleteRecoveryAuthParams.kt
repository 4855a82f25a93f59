/*
 * Mutable holder for rid, password and userId, defaulting to empty strings and zero.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class CompleteRecoveryAuthParams (
    var rid: String = "",
    var password: String = "",
    var userId: Long = 0L
)
