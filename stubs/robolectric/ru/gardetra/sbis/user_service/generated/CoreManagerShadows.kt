// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// IUserService (user service (the signed-in user's data)), UserExtController (user's extra data), IClientService (client (account) service).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in.
package ru.gardetra.sbis.user_service.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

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
