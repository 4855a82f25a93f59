// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// AuthService (sign-in), AuthOptions (sign-in options).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in.
package ru.gardetra.sbis.desktop.iauth_service.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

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
