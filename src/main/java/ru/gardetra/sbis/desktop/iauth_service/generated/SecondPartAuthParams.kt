/*
 * Holds a single mutable tmpSid string that defaults to empty.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
internal data class SecondPartAuthParams (
    var tmpSid: String = ""
)
