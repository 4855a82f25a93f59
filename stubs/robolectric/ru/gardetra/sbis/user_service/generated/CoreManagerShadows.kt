// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// IUserService (user service (the signed-in user's data)), UserExtController (user's extra data), IClientService (client (account) service).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in. Only a test's own
// call can give the core a signed-in user ([SignedInUser], as after a sign-in): its record, client and profiles are
// then read from it, and the profiles' refresh event reaches the callback that the app subscribes. The user's phone
// is confirmed as the cloud does it ([PhoneApprovals]): a request for a mobile phone contact of the user's own person
// card (person_card's PersonCards) makes the cloud call it from a number whose last four digits are the code; the
// right code marks the contact confirmed and makes its phone the user's mobile phone, a wrong one is refused.
package ru.gardetra.sbis.user_service.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData
import ru.gardetra.sbis.person_card.generated.PersonCards
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.service.generated.ListResult

@Implements(IUserService::class)
class ShadowIUserService {

    companion object {
        private val manager: IUserService by lazy { IUserService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): IUserService = manager
    }
}

@Implements(UserExtController::class)
class ShadowUserExtController {

    companion object {
        private val manager: UserExtController by lazy { UserExtController.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): UserExtController = manager
    }
}

@Implements(IClientService::class)
class ShadowIClientService {

    companion object {
        private val manager: IClientService by lazy { IClientService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): IClientService = manager
    }
}

/**
 * The core's signed-in user: nobody until a test's own call sets [user]. Then the session's token is [token], the
 * user's profiles are [profiles], a refresh of them fails with [refreshError] while it is set, and [refreshed] is the
 * callback that the profiles' refresh event holds while its subscription is enabled.
 */
object SignedInUser {
    var user: User? = null
    var token: String? = null
    var profiles: List<UserExt> = emptyList()
    var refreshError: Exception? = null
    var refreshed: DataRefreshedCallback? = null

    fun reset() {
        user = null
        token = null
        profiles = emptyList()
        refreshError = null
        refreshed = null
    }
}

/** The cloud's pending phone confirmations by request (resource id): the code that its call gives, and the contact. */
object PhoneApprovals {
    val codes = mutableMapOf<String, String>()
    internal val contacts = mutableMapOf<String, UUID>()

    fun reset() {
        codes.clear()
        contacts.clear()
    }
}

@Implements(IUserService.CppProxy::class)
class ShadowIUserServiceCppProxy {

    /** The signed-in user [userId]'s own mobile phone contact [uuid], as the cloud holds it in the user's card. */
    private fun phoneContact(userId: UUID, uuid: UUID?) = SignedInUser.user?.takeIf { it.id == userId }
        ?.personId?.let { PersonCards.cards[UUID.fromString(it)] }?.contacts
        ?.firstOrNull { it.uuid == uuid && it.type == PersonContactType.MOBILE_PHONE }
        ?: throw UserException(404, "no phone contact $uuid of user $userId", "Контакт не найден", RawExceptionData())

    @Implementation
    protected fun native_approvePhone(_nativeRef: Long, userId: UUID, uuid: UUID): String {
        val contact = phoneContact(userId, uuid)
        val resourceId = UUID.randomUUID().toString()
        PhoneApprovals.contacts[resourceId] = contact.uuid
        PhoneApprovals.codes[resourceId] = (1000..9999).random().toString()
        return resourceId
    }

    @Implementation
    protected fun native_completeApprovePhone(_nativeRef: Long, userId: UUID, resourceId: String, code: String) {
        val contact = phoneContact(userId, PhoneApprovals.contacts[resourceId])
        if (PhoneApprovals.codes[resourceId] != code) {
            throw WrongApproveCodeException(400, "wrong code for $resourceId", "Неверный код", RawExceptionData())
        }
        PhoneApprovals.codes -= resourceId
        PhoneApprovals.contacts -= resourceId
        contact.verified = true
        SignedInUser.user?.mobilePhone = contact.info
    }

    @Implementation
    protected fun native_read(_nativeRef: Long, id: UUID): User? = SignedInUser.user?.takeIf { it.id == id }

    @Implementation
    protected fun native_read(_nativeRef: Long, userId: Int): User? = SignedInUser.user?.takeIf { it.userId == userId }
}

@Implements(IClientService.CppProxy::class)
class ShadowIClientServiceCppProxy {
    @Implementation
    protected fun native_read(_nativeRef: Long, clientId: Int): Client? =
        SignedInUser.user?.takeIf { it.clientId == clientId }?.let { Client(clientId = clientId) }
}

@Implements(UserExtController.CppProxy::class)
class ShadowUserExtControllerCppProxy {
    @Implementation
    protected fun native_list(_nativeRef: Long, f: UserExtFilter): ListResult<UserExt, HashMap<String, String>>? =
        SignedInUser.user?.let { ListResult(ArrayList(SignedInUser.profiles)) }

    @Implementation
    protected fun native_refresh(_nativeRef: Long, f: UserExtFilter): ListResult<UserExt, HashMap<String, String>>? {
        SignedInUser.user ?: return null
        SignedInUser.refreshError?.let { throw it }
        return ListResult(ArrayList(SignedInUser.profiles))
    }

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent? = SignedInUser.user?.let {
        object : DataRefreshedEvent() {
            override fun subscribe(cb: DataRefreshedCallback?): Subscription = object : Subscription() {
                override fun enable() {
                    SignedInUser.refreshed = cb
                }

                override fun disable() {
                    SignedInUser.refreshed = null
                }
            }

            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) = Unit

            override fun hasSubscriptions(): Boolean = SignedInUser.refreshed != null
        }
    }
}
