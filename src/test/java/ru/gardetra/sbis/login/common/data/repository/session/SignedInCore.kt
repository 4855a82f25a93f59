package ru.gardetra.sbis.login.common.data.repository.session

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.user_service.generated.Client
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.DataRefreshedEvent
import ru.gardetra.sbis.user_service.generated.IClientService
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter

/**
 * The session tests' native core with a signed-in user (the stand-ins in stubs/robolectric know no user): nobody is
 * signed in until a test sets [user]; the session's token is [token], the user's profiles are [profiles], a refresh
 * of them fails with [refreshError] while it is set, and [refreshed] is the callback that the profiles' data
 * refresh event holds while it is enabled.
 */
object SignedInCore {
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

@Implements(AuthService.CppProxy::class)
class SignedInAuthService {
    @Implementation
    protected fun native_getLastAuthUser(_nativeRef: Long): UUID? = SignedInCore.user?.id

    @Implementation
    protected fun native_getToken(_nativeRef: Long, userId: UUID): String? =
        SignedInCore.token.takeIf { userId == SignedInCore.user?.id }

    @Implementation
    protected fun native_hasAuthentificatedUsers(_nativeRef: Long): Boolean = SignedInCore.user != null
}

@Implements(IUserService.CppProxy::class)
class SignedInUserService {
    @Implementation
    protected fun native_read(_nativeRef: Long, id: UUID): User? = SignedInCore.user?.takeIf { it.id == id }

    @Implementation
    protected fun native_read(_nativeRef: Long, userId: Int): User? = SignedInCore.user?.takeIf { it.userId == userId }
}

@Implements(IClientService.CppProxy::class)
class SignedInClientService {
    @Implementation
    protected fun native_read(_nativeRef: Long, clientId: Int): Client? =
        SignedInCore.user?.takeIf { it.clientId == clientId }?.let { Client(clientId = clientId) }
}

@Implements(UserExtController.CppProxy::class)
class SignedInProfiles {
    @Implementation
    protected fun native_list(_nativeRef: Long, f: UserExtFilter): ListResult<UserExt, HashMap<String, String>> =
        ListResult(ArrayList(SignedInCore.profiles))

    @Implementation
    protected fun native_refresh(_nativeRef: Long, f: UserExtFilter): ListResult<UserExt, HashMap<String, String>> {
        SignedInCore.refreshError?.let { throw it }
        return ListResult(ArrayList(SignedInCore.profiles))
    }

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun subscribe(cb: DataRefreshedCallback?): Subscription = object : Subscription() {
            override fun enable() {
                SignedInCore.refreshed = cb
            }

            override fun disable() {
                SignedInCore.refreshed = null
            }
        }

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) = Unit

        override fun hasSubscriptions(): Boolean = SignedInCore.refreshed != null
    }
}
