// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// DynamicLinkService (dynamic links).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in.
package ru.gardetra.sbis.dynamic_link.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(DynamicLinkService::class)
class ShadowDynamicLinkService {

    companion object {
        private val manager: DynamicLinkService by lazy { DynamicLinkService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): DynamicLinkService = manager
    }
}
