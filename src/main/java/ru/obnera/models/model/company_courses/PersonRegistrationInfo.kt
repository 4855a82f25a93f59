/*
 * Holds one person's registration details as a Parcelable data class. The companion keeps one stub
 * instance in which every string is empty and every nullable field is null. isNotStub compares
 * against that stub using data-class equality.
 */
package ru.obnera.models.model.company_courses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlaria.clients.common.generated.PersonRegistrationKind
import java.util.UUID

@Parcelize
data class PersonRegistrationInfo(
    val id: String,
    var faceId: Long?,
    var kind: PersonRegistrationKind?,
    var firstName: String,
    var lastName: String,
    var patronymic: String,
    var phone: String,
    var email: String,
    var city: String,
    var company: String,
    var companyInn: String,
    var position: String,
    var photoId: String,
    var secret: UUID?,
    val newUser: Boolean = false,
    val isRegistered: Boolean = false
) : Parcelable {

    companion object {

        /**
         * Only the first fourteen arguments are passed, so newUser and isRegistered keep their
         * default of false.
         */
        private val stubInfo = PersonRegistrationInfo(
            "",
            null,
            null,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            null
        )

        /**
         * Equality covers every constructor field, including id and both flags, so a value counts
         * as the stub only if all of its fields match the stub.
         */
        fun PersonRegistrationInfo.isNotStub() = this != stubInfo

        fun stub() = stubInfo
    }
}
