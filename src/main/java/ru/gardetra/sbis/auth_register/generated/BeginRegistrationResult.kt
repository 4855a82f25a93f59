/*
 * Pairs a resourceId with a RegAction list that defaults to empty, not null.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
data class BeginRegistrationResult(
        var resourceId: String = "",
        var requiredActions: ArrayList<RegAction> = ArrayList(),
        var userData: UserInfo? = null
)
