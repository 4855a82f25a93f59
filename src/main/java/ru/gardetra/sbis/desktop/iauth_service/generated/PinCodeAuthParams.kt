/*
 * Pairs a PIN code with a token; both default to empty strings.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
internal data class PinCodeAuthParams(
    var pinCode: String = "",
    var token: String = "",
)
