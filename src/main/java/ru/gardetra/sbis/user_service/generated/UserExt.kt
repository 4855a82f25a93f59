/*
 * Mutable user record that the native controller returns, holding ids, photo, person name, flags,
 * company and position; every field has a default, so a no-argument constructor exists.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class UserExt (
    var userId: Long = 0,
    var id: UUID = UUID(0,0),
    var profileUuid: UUID = UUID(0,0),
    var clientId: Int = 0,
    var photoUrl: String = "",
    public var name: UserPersonName = UserPersonName(),
    var isCurrent: Boolean = false,
    var isPhysical: Boolean = false,
    var companyName: String = "",
    var workPosition: String = "",
    var workingCompanyName: String = "")
{
}
