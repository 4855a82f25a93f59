// Stand-in for the native core's person card controller (PersonCardController) and the cloud's profiles behind it,
// which can't be had here: the cloud's person cards are kept in memory ([PersonCards]), put there by a test's own
// call; a card is read by its person, and the signed-in user's own edits (name, birthday, gender and about, contacts)
// land in that user's card (the person of user_service's SignedInUser), after which the core tells the app that the
// card was refreshed (dataRefreshed).
package ru.gardetra.sbis.person_card.generated

import java.util.Date
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import ru.gardetra.sbis.user_service.generated.SignedInUser

/** The cloud's person cards by person, and the app's callbacks of their refresh event. */
object PersonCards {
    val cards = mutableMapOf<UUID, PersonCard>()
    val refreshed = EventCallbacks<DataRefreshedCallback>()

    /** The signed-in user's own card; the cloud makes an empty one for a person that has none. */
    internal fun mine(): PersonCard? = SignedInUser.user?.personId?.let { UUID.fromString(it) }
        ?.let { person -> cards.getOrPut(person) { PersonCard(personUuid = person) } }

    internal val refreshedEvent: DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun subscribe(cb: DataRefreshedCallback?): Subscription = refreshed.subscribe(cb)
        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) = refreshed.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = refreshed.hasSubscriptions()
    }

    fun reset() = cards.clear()
}

@Implements(PersonCardController::class)
class ShadowPersonCardController {

    companion object {
        private val manager: PersonCardController by lazy { PersonCardController.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): PersonCardController = manager
    }
}

@Implements(PersonCardController.CppProxy::class)
class ShadowPersonCardControllerCppProxy {

    /** Changes the signed-in user's card and reports the refresh, as the core does after the cloud saved it. */
    private fun editMine(edit: PersonCard.() -> Unit): CommandStatus {
        val card = PersonCards.mine()
            ?: return CommandStatus(ErrorCode.NOT_AVAILABLE, "no signed-in user")
        card.edit()
        PersonCards.refreshed.fire { it.onEvent(PersonCardEventData(PersonCardEventType.DATA_REFRESHED, card.personUuid)) }
        return CommandStatus()
    }

    private fun read(profileUuid: UUID): PersonCard? = PersonCards.cards[profileUuid]?.let {
        it.copy(contacts = ArrayList(it.contacts.map(PersonContactModel::copy)))
    }

    private fun contactResult(contact: PersonContactModel) = AddProfileContactResult().apply { setValue(ResultContact(contact)) }

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent = PersonCards.refreshedEvent

    @Implementation
    protected fun native_subscribe(_nativeRef: Long, personUuid: UUID): CommandStatus = CommandStatus()

    @Implementation
    protected fun native_unsubscribe(_nativeRef: Long, personUuid: UUID): CommandStatus = CommandStatus()

    @Implementation
    protected fun native_getAndSync(_nativeRef: Long, profileUuid: UUID, partner: Long?): PersonCard? = read(profileUuid)

    @Implementation
    protected fun native_getAndSync(
        _nativeRef: Long, profileUuid: UUID, partner: Long?, config: PersonViewConfig, openType: OpenTypeEnum
    ): PersonCard? = read(profileUuid)

    @Implementation
    protected fun native_getFromCache(_nativeRef: Long, profileUuid: UUID, partner: Long?): PersonCard? = read(profileUuid)

    @Implementation
    protected fun native_getFromCache(
        _nativeRef: Long, profileUuid: UUID, partner: Long?, config: PersonViewConfig, openType: OpenTypeEnum
    ): PersonCard? = read(profileUuid)

    @Implementation
    protected fun native_setMyFullName(_nativeRef: Long, lastName: String, firstName: String, patronymic: String): CommandStatus =
        editMine {
            val info = myProfileAdditionalInfo ?: PersonAdditionalInfo()
            myProfileAdditionalInfo = info.copy(name = PersonName(lastName, firstName, patronymic))
            name = listOf(lastName, firstName, patronymic).filter { it.isNotBlank() }.joinToString(" ")
        }

    @Implementation
    protected fun native_setMyInfoWithDate(_nativeRef: Long, birthday: Date?, gender: Gender, info: String): CommandStatus =
        editMine {
            myProfileAdditionalInfo = (myProfileAdditionalInfo ?: PersonAdditionalInfo())
                .copy(birthdayDate = birthday, birthday = birthday?.time)
            this.gender = gender
            this.info = info
        }

    @Implementation
    protected fun native_addAndGetProfileContact(_nativeRef: Long, type: PersonContactType, value: String): AddProfileContactResult {
        var added: PersonContactModel? = null
        val status = editMine {
            added = PersonContactModel(UUID.randomUUID(), personUuid, VisibilityStatus.NONE, type, value, editable = true, personal = true)
            contacts.add(added!!)
        }
        return added?.let(::contactResult)
            ?: AddProfileContactResult().apply { setValue(ResultError(ResultErrorTypes.OTHER_ERROR, status.errorMessage)) }
    }

    @Implementation
    protected fun native_editAndGetProfileContact(
        _nativeRef: Long, uuid: UUID, type: PersonContactType, value: String, visibilityStatus: VisibilityStatus
    ): AddProfileContactResult {
        val contact = PersonCards.mine()?.contacts?.firstOrNull { it.uuid == uuid }
            ?: return AddProfileContactResult().apply { setValue(ResultError(ResultErrorTypes.OTHER_ERROR, "no such contact")) }
        editMine {
            contact.type = type
            contact.visibility = visibilityStatus
            if (contact.info != value) contact.verified = false
            contact.info = value
        }
        return contactResult(contact.copy())
    }

    @Implementation
    protected fun native_deleteProfileContact(_nativeRef: Long, uuid: UUID): CommandStatus = editMine {
        contacts.removeAll { it.uuid == uuid }
    }
}
