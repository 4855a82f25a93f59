/*
 * Adapts the generated person card controller to the PersonCardControllerWrapper interface used by
 * the profile service. Nearly every method forwards its arguments to the controller. On the way
 * in, profile model enums and contacts are converted with getAsController, and on the way out with
 * getAsNative. The controller is never stored; it is fetched from the injected provider on each
 * call. Card lookups turn a null result into an empty PersonCard, and refresh events are bridged
 * from the controller's callback subscription into an RxJava Observable.
 */
package ru.gardetra.sbis.employee.controllers.person_card

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.person_card.generated.DataRefreshedCallback
import ru.gardetra.sbis.person_card.generated.PersonCardController
import ru.gardetra.sbis.person_card.generated.PersonCardEventData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard

internal class PersonCardControllerWrapperImpl(
    private val personCardControllerProvider: DependencyProvider<PersonCardController>
) : PersonCardControllerWrapper {

    /**
     * This is a getter rather than a field, so each call asks the provider again and the wrapper
     * keeps no reference of its own to the controller.
     */
    private val controller: PersonCardController
        get() = personCardControllerProvider.get()

    override fun subscribeOnPerson(personUuid: UUID): CommandStatus =
        controller.subscribe(personUuid)

    override fun unsubscribeFromPerson(personUuid: UUID): CommandStatus =
        controller.unsubscribe(personUuid)

    override fun uploadPhoto(originalData: ByteArray, croppedData: ByteArray) =
        controller.uploadPhoto(originalData, croppedData)

    /**
     * This overload sends the full image once together with a crop rectangle, given as left and
     * top offsets plus width and height, instead of a separately cropped copy.
     */
    override fun uploadPhoto(data: ByteArray, left: Int, top: Int, width: Int, height: Int) =
        controller.uploadPhoto(
            data,
            left,
            top,
            width,
            height
        )

    override fun currentUserHasMobileApp(): Boolean =
        controller.currentUserHasMobileApp()

    /**
     * If the controller returns null, the caller gets a default PersonCard() rather than null, so
     * callers cannot tell an empty card from a missing one; getFromCache below follows the same
     * rule.
     */
    override fun getAndSync(personUuid: UUID, partner: Long): PersonCard =
        controller.getAndSync(personUuid, partner)?.getAsNative() ?: PersonCard()

    override fun getFromCache(personUuid: UUID, partner: Long): PersonCard =
        controller.getFromCache(personUuid, partner)?.getAsNative() ?: PersonCard()

    override fun deleteProfileContact(uuid: UUID): CommandStatus =
        controller.deleteProfileContact(uuid)

    override fun addProfileContact(type: ProfileContactType, value: String): CommandStatus =
        controller.addProfileContact(type.getAsController(), value)

    /**
     * Builds a new list of controller-side contacts, so the conversion does not change the
     * caller's list. It then maps the controller's answer back in the order the controller
     * returned it.
     */
    override fun eliminateProfileContactsDuplicates(contacts: ArrayList<ProfileContact>)
            : List<ProfileContact> =
        controller
            .eliminateProfileContactsDuplicates(contacts.mapTo(ArrayList()) { it.getAsController() })
            .map { it.getAsNative() }

    override fun editProfileContact(
        uuid: UUID,
        type: ProfileContactType,
        value: String,
        visibilityStatus: VisibilityStatus
    ): CommandStatus = controller.editProfileContact(
        uuid,
        type.getAsController(),
        value,
        visibilityStatus.getAsController()
    )

    override fun setMyInfo(birthday: Long?, gender: Gender, info: String): CommandStatus =
        controller.setMyInfo(birthday, gender.getAsController(), info)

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
     * Each call opens a new subscription on the controller at once. The PublishSubject forwards
     * only events that arrive after an observer has subscribed, and drops earlier ones.
     */
    override fun setDataRefreshCallback(): Observable<PersonCardEventData> {
        val subject: PublishSubject<PersonCardEventData> = PublishSubject.create()
        val subscription: Subscription = controller.dataRefreshed()
            .subscribe(object : DataRefreshedCallback() {
                override fun onEvent(event: PersonCardEventData) {
                    subject.onNext(event)
                }
            })
        // Disposing the returned Observable disables the controller subscription, which stops
        // further onEvent calls into the subject.
        return subject.doOnDispose { subscription.disable() }
    }
}
