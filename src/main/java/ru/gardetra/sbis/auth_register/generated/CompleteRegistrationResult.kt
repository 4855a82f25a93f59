/*
 * Holds the fields returned when registration completes, each nullable and defaulting to null so
 * that any subset can be filled in. Equality, hashing and copy come from the constructor
 * properties, and the explicit toString lists them in the same order.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Result from registration service
 */
@Keep
data class CompleteRegistrationResult(
    var personId: String? = null,
    /** Client id */
    var clientId: Long? = null,
    var userId: Long? = null,
    var activityId: String? = null,
    /** Login class */
    var loginClass: String? = null,
    /** Login class id */
    var loginClassId: Long? = null,
    /** Key for login */
    var regUserKey: String? = null
) {
    /**
     * Prints every property in constructor order, regUserKey included, and a null value shows as
     * "null".
     */
    override fun toString(): String {
        return "CompleteRegistrationResult" +
                "(" +
                "personId=$personId, " +
                "clientId=$clientId, " +
                "userId=$userId, " +
                "activityId=$activityId, " +
                "loginClass=$loginClass, " +
                "loginClassId=$loginClassId, " +
                "regUserKey=$regUserKey" +
                ")"
    }
}
