// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// RestartCallbackManager (app restart callbacks).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in. The restart event
// holds the callbacks that the app subscribes; the core asks for a restart after its own updates, which don't
// happen here, so nothing fires it.
package ru.gardetra.sbis.platform.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(RestartCallbackManager::class)
class ShadowRestartCallbackManager {

    companion object {
        private val manager: RestartCallbackManager by lazy { RestartCallbackManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): RestartCallbackManager = manager
    }
}

/** The core's restart callbacks: the restart event holds the app's callbacks. */
@Implements(RestartCallbackManager.CppProxy::class)
class ShadowRestartCallbackManagerCppProxy {

    @Implementation
    protected fun native_restartRequired(nativeRef: Long): RestartRequiredEvent = event

    private companion object {
        val restartRequired = EventCallbacks<RestartCallback>()

        val event = object : RestartRequiredEvent() {
            override fun subscribe(cb: RestartCallback?): Subscription = restartRequired.subscribe(cb)
            override fun subscribeUnmanaged(cb: RestartCallback?) = restartRequired.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = restartRequired.hasSubscriptions()
        }
    }
}
