/*
 * Groups the fields of an SMS validation request; certificate alone is nullable, and storeOption
 * defaults to false.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class SmsValidationAuthParams(
    var code: String = "",

    var certificate: String? = null,

    var resourceId: String = "",

    var tmpSid: String = "",

    var storeOption: Boolean = false,
)
