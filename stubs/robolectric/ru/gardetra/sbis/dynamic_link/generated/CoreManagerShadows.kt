// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// DynamicLinkService (dynamic links).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in. The link
// service's event holds the callbacks that the app subscribes; a pull of the deferred deep link can't reach the
// cloud, so the core answers it at once with no link.
package ru.gardetra.sbis.dynamic_link.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription

@Implements(DynamicLinkService::class)
class ShadowDynamicLinkService {

    companion object {
        private val manager: DynamicLinkService by lazy { DynamicLinkService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): DynamicLinkService = manager
    }
}

/** The core's link service: its pulls find no link, as the cloud can't be reached. */
@Implements(DynamicLinkService.CppProxy::class)
class ShadowDynamicLinkServiceCppProxy {

    @Implementation
    protected fun native_pullDeepLink(_nativeRef: Long, data: DeviceInfo) =
        dataRefreshed.fire { it.onEvent(null) }

    @Implementation
    protected fun native_dataRefreshed(_nativeRef: Long): DynamicLinkService.DataRefreshedEvent = event

    private companion object {
        val dataRefreshed = EventCallbacks<DynamicLinkService.DataRefreshedCallback>()

        val event = object : DynamicLinkService.DataRefreshedEvent() {
            override fun subscribe(cb: DynamicLinkService.DataRefreshedCallback?): Subscription = dataRefreshed.subscribe(cb)
            override fun subscribeUnmanaged(cb: DynamicLinkService.DataRefreshedCallback?) =
                dataRefreshed.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = dataRefreshed.hasSubscriptions()
        }
    }
}
