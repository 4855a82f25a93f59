/*
 * Groups social-network auth fields; provider is the only non-null field, and the other three
 * default to null.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class SocNetAuthParams(
    var provider: String = "",

    var accessToken: String? = null,

    var code: String? = null,

    var state: String? = null,
)
