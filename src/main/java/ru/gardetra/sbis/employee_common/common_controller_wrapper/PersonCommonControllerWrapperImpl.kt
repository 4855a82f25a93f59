/*
 * Implements PersonCommonControllerWrapper by forwarding each call to the generated
 * PersonCardController. Before each call, contact types are converted with getControllerType,
 * while visibility, gender and contacts are converted with getAsController. Controller results are
 * mapped back with getAsNative. The controller is fetched from the injected provider on every call
 * rather than kept in a field. Unlike PersonCardControllerWrapperImpl, this class hands out
 * refresh events as the raw controller event and sends the birthday as a Date.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper.getAsController
import ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper.getAsNative
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.person_card.generated.DataRefreshedEvent
import ru.gardetra.sbis.person_card.generated.PersonCardController
import ru.gardetra.sbis.person_card.generated.PersonViewConfig
import ru.gardetra.sbis.person_decl.profile.model.Gender

internal class PersonCommonControllerWrapperImpl(
    private val personCardControllerProvider: DependencyProvider<PersonCardController>
) : PersonCommonControllerWrapper {

    /**
     * Evaluated on each access, so every method works with whatever the provider returns at that
     * moment.
     */
    private val controller: PersonCardController
        get() = personCardControllerProvider.get()

    override fun subscribeOnPerson(personUuid: UUID): CommandStatus =
        controller.subscribe(personUuid)

    override fun unsubscribeFromPerson(personUuid: UUID): CommandStatus =
        controller.unsubscribe(personUuid)

    /**
     * The block body discards the controller's return value, so this method returns Unit as the
     * interface declares.
     */
    override fun uploadPhoto(originalData: ByteArray, croppedData: ByteArray) {
        controller.uploadPhoto(originalData, croppedData)
    }

    override fun currentUserHasMobileApp(): Boolean =
        controller.currentUserHasMobileApp()

    override fun deleteProfileContact(uuid: UUID): CommandStatus =
        controller.deleteProfileContact(uuid)

    /**
     * Converts into a fresh ArrayList, so the mapping leaves the caller's list untouched, then
     * maps the controller's list back in the same order.
     */
    override fun eliminateProfileContactsDuplicates(contacts: ArrayList<Contact>):
            List<Contact> =
        controller
            .eliminateProfileContactsDuplicates(contacts.mapTo(ArrayList()) { it.getAsController() })
            .map { it.getAsNative() }

    /**
     * Calls setMyInfoWithDate, which receives a null or Date birthday unchanged, instead of the
     * Long-based setMyInfo.
     */
    override fun setMyInfo(birthday: Date?, gender: Gender, info: String): CommandStatus =
        controller.setMyInfoWithDate(birthday, gender.getAsController(), info)

    override fun setMyFullName(
        lastName: String,
        firstName: String,
        patronymicName: String
    ): CommandStatus = controller.setMyFullName(lastName, firstName, patronymicName)

    override fun setMyLocation(country: String, city: String): CommandStatus =
        controller.setMyLocation(country, city)

    override fun setMyVideocallVisibility(visibilityStatus: VisibilityStatus): CommandStatus =
        controller.setMyVideocallVisibility(visibilityStatus.getAsController())

    override fun setMyBirthdayVisibility(visibilityStatus: VisibilityStatus): CommandStatus =
        controller.setMyBirthdayVisibility(visibilityStatus.getAsController())

    override fun deleteCurrentUserPhoto(): CommandStatus = controller.deleteCurrentUserPhoto()

    override fun setMyBirthdayFullVisibility(isFull: Boolean): CommandStatus =
        controller.setMyBirthdayFullVisibility(isFull)

    /**
     * Calls dataRefreshed() on the current controller each time. This wrapper neither subscribes
     * to the result nor keeps it.
     */
    override fun getDataRefreshedEvent(): DataRefreshedEvent = controller.dataRefreshed()

    override fun validateContact(type: ContactType, value: String): Boolean =
        controller.validateProfileContact(type.getControllerType(), value)

    override fun getAccessibleContacts(config: PersonViewConfig): List<ContactType> {
        // Converts each accessible type reported for the given config one to one, keeping the
        // controller's order.
        return controller.getAccessibleContacts(config).map { it.getAsNative() }
    }

    override fun addAndGetNewContact(
        type: ContactType,
        value: String
    ): ChangeProfileContactResult {
        // Converts the whole add result with getAsNative for the caller, not only a status.
        return controller.addAndGetProfileContact(type.getControllerType(), value).getAsNative()
    }

    override fun editAndGetProfileContact(
        uuid: UUID,
        type: ContactType,
        value: String,
        visibilityStatus: VisibilityStatus
    ): ChangeProfileContactResult {
        // Follows the same pattern as addAndGetNewContact, converting visibility with
        // getAsController and passing the uuid as given.
        return controller.editAndGetProfileContact(
            uuid,
            type.getControllerType(),
            value,
            visibilityStatus.getAsController()
        ).getAsNative()
    }
}
