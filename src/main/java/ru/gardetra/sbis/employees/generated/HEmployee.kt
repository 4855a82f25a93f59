/*
 * Holds one employee record as a mutable data class in which every field has a default, so an
 * instance can be built with no arguments and filled in later. Its identifier for
 * IdentifierProtocol is built from id alone, and parent uses the same ParcelableTuple1<UUID> type.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.service.IdentifierProtocol
import java.util.Date
import java.util.UUID

@Keep
data class HEmployee(
    var id: UUID = UUID(0, 0),
    var parent: ParcelableTuple1<UUID>? = null,
    var nodeType: Boolean? = null,
    var name: String = "",
    var surname: String = "",
    var patronymic: String = "",
    var previousSurname: String = "",
    var faceId: Long = 0,
    var partner: Long = 0,
    var isChief: Boolean = false,
    var isLocalChief: Boolean = false,
    var chiefId: UUID? = null,
    var chiefName: String? = null,
    var positionName: String = "",
    var chainId: Long? = null,
    var isInvited: Boolean = false,
    var probation: Boolean = false,
    var employeeCount: Int? = null,
    var hireDate: Date? = null,
    var dismissalDate: Date? = null,
    var profileUuid: UUID? = null,
    var indexNumber: Long = 0,
    var divisionType: Int = 0,
    var photoId: String? = null,
    var hasAccess: Boolean = false,
    var hasSubfolders: Boolean = false,
    var highlight: ArrayList<Int> = ArrayList(),
    var employeePositionId: Long? = null,
    var colorMarkCode: Long? = null,
    var personDecoration: EmployeeInitials? = null,
    var contacts: ArrayList<PersonContactModel> = ArrayList()
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Wraps the current id in a new tuple on each call, so a later change to id shows up in the
     * next identifier.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> {
        return ParcelableTuple1(id)
    }
}
