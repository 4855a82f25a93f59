/*
 * Declares the person card operations that employee_common code calls, using this package's
 * Contact, ContactType and VisibilityStatus models instead of the generated controller types. Most
 * mutating methods report a CommandStatus. The contact add and edit calls return a
 * ChangeProfileContactResult instead, and uploadPhoto returns nothing. An implementation is
 * obtained through the nested Provider feature.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.person_card.generated.DataRefreshedEvent
import ru.gardetra.sbis.person_card.generated.PersonViewConfig
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Чистый интерфейс [PersonCardController].
 */
interface PersonCommonControllerWrapper {

    fun subscribeOnPerson(personUuid: UUID): CommandStatus
    fun unsubscribeFromPerson(personUuid: UUID): CommandStatus
    fun uploadPhoto(originalData: ByteArray, croppedData: ByteArray)
    fun currentUserHasMobileApp(): Boolean
    fun eliminateProfileContactsDuplicates(contacts: ArrayList<Contact>): List<Contact>
    /**
     * Takes the birthday as a nullable Date, which the implementation passes to the controller's
     * setMyInfoWithDate.
     */
    fun setMyInfo(birthday: Date?, gender: Gender, info: String): CommandStatus
    fun setMyFullName(lastName: String, firstName: String, patronymicName: String): CommandStatus
    fun setMyLocation(country: String, city: String): CommandStatus
    fun setMyVideocallVisibility(visibilityStatus: VisibilityStatus): CommandStatus
    fun setMyBirthdayVisibility(visibilityStatus: VisibilityStatus): CommandStatus
    fun deleteCurrentUserPhoto(): CommandStatus
    fun setMyBirthdayFullVisibility(isFull: Boolean): CommandStatus
    /**
     * Returns the controller's refresh event object itself, so subscribing to it and disabling
     * that subscription are left to the caller.
     */
    fun getDataRefreshedEvent(): DataRefreshedEvent
    fun validateContact(type: ContactType, value: String): Boolean
    fun getAccessibleContacts(config: PersonViewConfig): List<ContactType>
    /**
     * Returns the controller's whole result converted to the native model, rather than a bare
     * status.
     */
    fun addAndGetNewContact(type: ContactType, value: String): ChangeProfileContactResult
    fun editAndGetProfileContact(
        uuid: UUID,
        type: ContactType,
        value: String,
        visibilityStatus: VisibilityStatus
    ): ChangeProfileContactResult
    fun deleteProfileContact(uuid: UUID): CommandStatus

    /** Фича для получения доступа к [PersonCommonControllerWrapper]. */
    interface Provider : Feature {
        fun getPersonCardControllerWrapper(): PersonCommonControllerWrapper
    }
}
