/*
 * Mutable holder for a code and a resourceId, both empty until set and compared by value.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class PhoneConfirmationAuthParams (
        var code: String = "",
        var resourceId: String = ""
)
