/*
 * Mutable holder for one resourceId, empty until set; as a data class, equality compares that
 * value.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class PhoneConfirmationAfterRegAuthParams (
        var resourceId: String = ""
)
