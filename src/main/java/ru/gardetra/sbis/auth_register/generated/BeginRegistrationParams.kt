/*
 * Groups optional inputs for starting registration; every field defaults to null, so callers set
 * only what applies.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
data class BeginRegistrationParams(
        var phone: String? = null,
        var email: String? = null,
        var socnet: SocnetRegistrationParams? = null,
        var resourceId: String? = null,
        var accountId: Int? = null,
        var userData: UserInfo? = null
)
