/*
 * Carries a non-null resourceId, empty by default, plus optional confirmation and user data.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
data class BeginRegistrationMobileResult(
        var resourceId: String = "",
        var confirmation: ConfirmationData? = null,
        var userData: UserInfo? = null
)
