/*
 * Holds one user's authentication and profile details as a mutable data class; every field has a
 * default, so an instance can be created empty and filled in later.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public data class UserAuthData(
    var userId: Long = 0L,
    var id: UUID = UUID(0L, 0L),
    var profileUuid: UUID = UUID(0L, 0L),
    var clientId: Int = 0,
    var photoUrl: String = "",
    var name: UserPersonName = UserPersonName(),
    var isCurrent: Boolean = false,
    var isPhysical: Boolean = false,
    var companyName: String = "",
    var workPosition: String = "",
    var workingCompanyName: String = "",
    var login: String = "",
    var isBlocked: Boolean = false,
    var isService: Boolean = false,
    var authDate: Date? = null,
    var hasPin: Boolean = false,
    var isAuthenticated: Boolean = false,
    var deviceId: String = "",
)
