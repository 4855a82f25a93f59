// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// AuthService (sign-in), AuthOptions (sign-in options).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in. The sign-in
// server behind AuthService knows no user: each sign-in is refused (ShadowAuthServiceCppProxy). Only a test's own
// call can give the core a signed-in user (user_service's SignedInUser, as after a sign-in elsewhere): the session
// then reports that user and its token.
package ru.gardetra.sbis.desktop.iauth_service.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID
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
 * The sign-in server behind [AuthService]: it knows no user, so every sign-in by login and password, by phone or by
 * a phone's code is refused as the server refuses an unknown user; no session is ever opened. The session reports
 * the user that a test signed in ([SignedInUser]), if any.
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
    protected fun native_authByLogin(_nativeRef: Long, login: String, password: String): UUID =
        throw WrongLoginOrPasswordException(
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

    private companion object {
        const val UNKNOWN_USER_CODE = 404
        const val UNKNOWN_USER_MESSAGE = "Пользователь не найден"
    }
}
