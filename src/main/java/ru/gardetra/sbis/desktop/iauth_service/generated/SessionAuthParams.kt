/*
 * Holds one mutable session string that defaults to empty.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
internal data class SessionAuthParams (
    var session: String = "",
)
