/*
 * Holds optional billing details; all six fields default to null, so the class can be built with
 * no arguments.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
data class BillingInfo(
        var inn: String? = null,
        var kpp: String? = null,
        var orgName: String? = null,
        var formType: UlType? = null,
        var invitationUuid: String? = null,
        var currentCountry: String? = null
)
