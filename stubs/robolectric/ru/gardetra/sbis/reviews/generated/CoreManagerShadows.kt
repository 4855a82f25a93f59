// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// ReviewManager (reviews).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in.
package ru.gardetra.sbis.reviews.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ReviewManager::class)
class ShadowReviewManager {

    companion object {
        private val manager: ReviewManager by lazy { ReviewManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ReviewManager = manager
    }
}
