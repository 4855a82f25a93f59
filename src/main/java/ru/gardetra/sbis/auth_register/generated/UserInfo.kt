/*
 * Holds a user's profile and account fields in a mutable data class; only resourceId is non-null,
 * defaulting to empty, so an instance can be built with no arguments.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class UserInfo(
    var resourceId: String = "",
    var firstName: String? = null,
    var lastName: String? = null,
    var patronymic: String? = null,
    var birthDate: Date? = null,
    var publicBirthDate: Boolean? = null,
    var gender: GenderType? = null,
    var phone: String? = null,
    var email: String? = null,
    var login: String? = null,
    var password: String? = null,
    var clearEmail: Boolean? = null
)
