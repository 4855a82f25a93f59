// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// BackgroundSyncLauncher (background sync).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in.
package ru.gardetra.sbis.platform.sync.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(BackgroundSyncLauncher::class)
class ShadowBackgroundSyncLauncher {

    companion object {
        private val manager: BackgroundSyncLauncher by lazy { BackgroundSyncLauncher.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): BackgroundSyncLauncher = manager
    }
}
