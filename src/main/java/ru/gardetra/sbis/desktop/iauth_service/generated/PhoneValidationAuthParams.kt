/*
 * Mutable holder for a code, a resource id and a nullable sid.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
internal data class PhoneValidationAuthParams(
    var code: String = "",
    var resourceId: String = "",
    var sid: String? = null,
)
