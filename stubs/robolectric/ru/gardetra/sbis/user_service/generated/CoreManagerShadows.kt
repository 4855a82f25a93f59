// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// IUserService (user service (the signed-in user's data)), UserExtController (user's extra data), IClientService (client (account) service).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in. Only a test's own
// call can give the core a signed-in user ([SignedInUser], as after a sign-in): its record, client and profiles are
// then read from it, and the profiles' refresh event reaches the callback that the app subscribes.
package ru.gardetra.sbis.user_service.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.Subscription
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

@Implements(IUserService.CppProxy::class)
class ShadowIUserServiceCppProxy {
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
