/*
 * Mutable result record whose twelve string fields are nullable and default to null, so a partly
 * filled instance is valid; it is the return type of recoveryPassword.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
data class RecoveryPasswordResult(
    var detailMsg: String? = null,
    var selectMessage: String? = null,
    var emailValidationMessage: String? = null,
    var smsValidationMessage: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var resourceId: String? = null,
    var methodToSend: String? = null,
    var methodToVerify: String? = null,
    var storeAccess: String? = null,
    var push: String? = null,
    var sessionId: String? = null
)
