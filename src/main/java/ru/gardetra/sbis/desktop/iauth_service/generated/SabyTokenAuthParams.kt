/*
 * Wraps a single mutable token string that defaults to empty.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
internal data class SabyTokenAuthParams(
    var token: String = "",
)
