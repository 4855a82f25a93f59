/*
 * Mutable data class holding one employee record: identifiers, name parts, position, photo,
 * contacts, highlight list and employment dates. Every property has a default, so an instance can
 * be built with no arguments and filled in field by field.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonContactModel

@Keep
data class RawEmployeeItem(
        var id: UUID = UUID(0, 0),
        var profileUuid: UUID = UUID(0, 0),
        var photoUrl: String = "",
        var personDecoration: EmployeeInitials? = null,
        var photoId: String = "",
        var fullName: String = "",
        var firstName: String = "",
        var surname: String = "",
        var patronymic: String = "",
        var parent: UUID? = null,
        var position: String = "",
        var isChief: Boolean = false,
        var highlight: ArrayList<Int> = ArrayList(),
        var contacts: ArrayList<PersonContactModel> = ArrayList(),
        var probation: Boolean = false,
        var hireDate: Date? = null,
        var dismissalDate: Date? = null,
        var faceId: Long = 0,
        var chainId: Long? = null,
        var isInvited: Boolean = false)
