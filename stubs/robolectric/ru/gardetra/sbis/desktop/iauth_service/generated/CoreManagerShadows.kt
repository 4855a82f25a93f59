// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// AuthService (sign-in), AuthOptions (sign-in options).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in. The sign-in
// server behind AuthService knows no user: each sign-in is refused (ShadowAuthServiceCppProxy). Only a test's own
// call can give the core a signed-in user (user_service's SignedInUser, as after a sign-in elsewhere): the session
// then reports that user and its token. The service's events (AuthEvents) hold the callbacks that the app subscribes;
// the core fires them on its own sign-ins, logouts and session and token changes; here only the signed-in user's exit
// happens (it ends the session and reports the logout), so the others fire only on a test's own call (as the core
// does after a sign-in or on a session's loss elsewhere).
package ru.gardetra.sbis.desktop.iauth_service.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.user_service.generated.SignedInUser

@Implements(AuthOptions::class)
class ShadowAuthOptions {

    companion object {
        private val manager: AuthOptions by lazy { AuthOptions.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): AuthOptions = manager
    }
}

@Implements(AuthService::class)
class ShadowAuthService {

    companion object {
        private val manager: AuthService by lazy { AuthService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): AuthService = manager
    }
}

/**
 * The events of [AuthService]: each holds the callbacks that the app subscribes to it. The core fires them on its own
 * sign-ins, logouts and session and token changes; this server opens no session, so only the signed-in user's exit
 * fires one here (logoutComplete), and the others fire on a test's own call (as the core would).
 */
object AuthEvents {
    val authDataUpdated = EventCallbacks<AuthDataUpdatedCallback>()
    val authentificationComplete = EventCallbacks<AuthentificationCompleteCallback>()
    val beforeAuthentificationComplete = EventCallbacks<BeforeAuthentificationCompleteCallback>()
    val cloudSessionCreate = EventCallbacks<CloudSessionCreateCallback>()
    val localSessionCreate = EventCallbacks<LocalSessionCreateCallback>()
    val localSessionDelete = EventCallbacks<LocalSessionDeleteCallback>()
    val logout = EventCallbacks<LogoutCallback>()
    val logoutComplete = EventCallbacks<LogoutCompleteCallback>()
    val tokenRevoked = EventCallbacks<TokenRevokedCallback>()
    val tokenUpdate = EventCallbacks<TokenUpdateCallback>()

    internal val authDataUpdatedEvent: AuthDataUpdatedEvent = object : AuthDataUpdatedEvent() {
        override fun subscribe(cb: AuthDataUpdatedCallback?): Subscription = authDataUpdated.subscribe(cb)
        override fun subscribeUnmanaged(cb: AuthDataUpdatedCallback?) = authDataUpdated.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = authDataUpdated.hasSubscriptions()
    }
    internal val authentificationCompleteEvent: AuthentificationCompleteEvent = object : AuthentificationCompleteEvent() {
        override fun subscribe(cb: AuthentificationCompleteCallback?): Subscription = authentificationComplete.subscribe(cb)
        override fun subscribeUnmanaged(cb: AuthentificationCompleteCallback?) = authentificationComplete.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = authentificationComplete.hasSubscriptions()
    }
    internal val beforeAuthentificationCompleteEvent: BeforeAuthentificationCompleteEvent = object : BeforeAuthentificationCompleteEvent() {
        override fun subscribe(cb: BeforeAuthentificationCompleteCallback?): Subscription = beforeAuthentificationComplete.subscribe(cb)
        override fun subscribeUnmanaged(cb: BeforeAuthentificationCompleteCallback?) = beforeAuthentificationComplete.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = beforeAuthentificationComplete.hasSubscriptions()
    }
    internal val cloudSessionCreateEvent: CloudSessionCreateEvent = object : CloudSessionCreateEvent() {
        override fun subscribe(cb: CloudSessionCreateCallback?): Subscription = cloudSessionCreate.subscribe(cb)
        override fun subscribeUnmanaged(cb: CloudSessionCreateCallback?) = cloudSessionCreate.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = cloudSessionCreate.hasSubscriptions()
    }
    internal val localSessionCreateEvent: LocalSessionCreateEvent = object : LocalSessionCreateEvent() {
        override fun subscribe(cb: LocalSessionCreateCallback?): Subscription = localSessionCreate.subscribe(cb)
        override fun subscribeUnmanaged(cb: LocalSessionCreateCallback?) = localSessionCreate.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = localSessionCreate.hasSubscriptions()
    }
    internal val localSessionDeleteEvent: LocalSessionDeleteEvent = object : LocalSessionDeleteEvent() {
        override fun subscribe(cb: LocalSessionDeleteCallback?): Subscription = localSessionDelete.subscribe(cb)
        override fun subscribeUnmanaged(cb: LocalSessionDeleteCallback?) = localSessionDelete.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = localSessionDelete.hasSubscriptions()
    }
    internal val logoutEvent: LogoutEvent = object : LogoutEvent() {
        override fun subscribe(cb: LogoutCallback?): Subscription = logout.subscribe(cb)
        override fun subscribeUnmanaged(cb: LogoutCallback?) = logout.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = logout.hasSubscriptions()
    }
    internal val logoutCompleteEvent: LogoutCompleteEvent = object : LogoutCompleteEvent() {
        override fun subscribe(cb: LogoutCompleteCallback?): Subscription = logoutComplete.subscribe(cb)
        override fun subscribeUnmanaged(cb: LogoutCompleteCallback?) = logoutComplete.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = logoutComplete.hasSubscriptions()
    }
    internal val tokenRevokedEvent: TokenRevokedEvent = object : TokenRevokedEvent() {
        override fun subscribe(cb: TokenRevokedCallback?): Subscription = tokenRevoked.subscribe(cb)
        override fun subscribeUnmanaged(cb: TokenRevokedCallback?) = tokenRevoked.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = tokenRevoked.hasSubscriptions()
    }
    internal val tokenUpdateEvent: TokenUpdateEvent = object : TokenUpdateEvent() {
        override fun subscribe(cb: TokenUpdateCallback?): Subscription = tokenUpdate.subscribe(cb)
        override fun subscribeUnmanaged(cb: TokenUpdateCallback?) = tokenUpdate.subscribeUnmanaged(cb)
        override fun hasSubscriptions(): Boolean = tokenUpdate.hasSubscriptions()
    }
}

/**
 * The sign-in server behind [AuthService]: it knows no user, so every sign-in by login and password, by phone or by
 * a phone's code is refused as the server refuses an unknown user (an empty login as empty); no session is ever opened. The session reports
 * the user that a test signed in ([SignedInUser]), if any, and its events are [AuthEvents]'.
 */
@Implements(AuthService.CppProxy::class)
class ShadowAuthServiceCppProxy {

    private fun unknownUser() = LoginException(
        UNKNOWN_USER_CODE, "unknown user", UNKNOWN_USER_MESSAGE,
        RawExceptionData(code = UNKNOWN_USER_CODE, message = "unknown user", userMessage = UNKNOWN_USER_MESSAGE)
    )

    @Implementation
    protected fun native_getLastAuthUser(_nativeRef: Long): UUID? = SignedInUser.user?.id

    @Implementation
    protected fun native_getToken(_nativeRef: Long, userId: UUID): String? =
        SignedInUser.token.takeIf { userId == SignedInUser.user?.id }

    @Implementation
    protected fun native_hasAuthentificatedUsers(_nativeRef: Long): Boolean = SignedInUser.user != null

    @Implementation
    protected fun native_getLocalUiUser(_nativeRef: Long): UUID? = SignedInUser.user?.id

    /** The signed-in user's exit closes the session, and the core tells the app that the user logged out. */
    @Implementation
    protected fun native_exit(_nativeRef: Long, userId: UUID): UUID {
        if (userId == SignedInUser.user?.id) {
            SignedInUser.reset()
            AuthEvents.logoutComplete.fire { it.onEvent(userId, LogoutType.USER) }
        }
        return userId
    }

    /** An empty login is refused as such (the core asks for one before the server); any other as wrong. */
    @Implementation
    protected fun native_authByLogin(_nativeRef: Long, login: String, password: String): UUID =
        if (login.isBlank()) throw EmptyLoginException(0, "empty login", "", RawExceptionData(message = "empty login"))
        else throw WrongLoginOrPasswordException(
            UNKNOWN_USER_CODE, "wrong login or password", UNKNOWN_USER_MESSAGE,
            RawExceptionData(code = UNKNOWN_USER_CODE, message = "wrong login or password", userMessage = UNKNOWN_USER_MESSAGE)
        )

    @Implementation
    protected fun native_authByPhone(_nativeRef: Long, phone: String): String = throw unknownUser()

    @Implementation
    protected fun native_authByPhoneValidation(_nativeRef: Long, params: AuthByPhoneValidationParams?): Unit = throw unknownUser()

    @Implementation
    protected fun native_authByPhoneValidationCode(_nativeRef: Long, params: AuthByPhoneValidationCodeParams?): UUID =
        throw unknownUser()

    @Implementation
    protected fun native_authDataUpdated(_nativeRef: Long): AuthDataUpdatedEvent = AuthEvents.authDataUpdatedEvent

    @Implementation
    protected fun native_authentificationComplete(_nativeRef: Long): AuthentificationCompleteEvent = AuthEvents.authentificationCompleteEvent

    @Implementation
    protected fun native_beforeAuthentificationComplete(_nativeRef: Long): BeforeAuthentificationCompleteEvent = AuthEvents.beforeAuthentificationCompleteEvent

    @Implementation
    protected fun native_cloudSessionCreate(_nativeRef: Long): CloudSessionCreateEvent = AuthEvents.cloudSessionCreateEvent

    @Implementation
    protected fun native_localSessionCreate(_nativeRef: Long): LocalSessionCreateEvent = AuthEvents.localSessionCreateEvent

    @Implementation
    protected fun native_localSessionDelete(_nativeRef: Long): LocalSessionDeleteEvent = AuthEvents.localSessionDeleteEvent

    @Implementation
    protected fun native_logout(_nativeRef: Long): LogoutEvent = AuthEvents.logoutEvent

    @Implementation
    protected fun native_logoutComplete(_nativeRef: Long): LogoutCompleteEvent = AuthEvents.logoutCompleteEvent

    @Implementation
    protected fun native_tokenRevoked(_nativeRef: Long): TokenRevokedEvent = AuthEvents.tokenRevokedEvent

    @Implementation
    protected fun native_tokenUpdate(_nativeRef: Long): TokenUpdateEvent = AuthEvents.tokenUpdateEvent

    private companion object {
        const val UNKNOWN_USER_CODE = 404
        const val UNKNOWN_USER_MESSAGE = "Пользователь не найден"
    }
}
