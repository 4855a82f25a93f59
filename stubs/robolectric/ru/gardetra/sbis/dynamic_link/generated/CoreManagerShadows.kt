// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// DynamicLinkService (dynamic links).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in. The link
// service's event holds the callbacks that the app subscribes; a pull of the deferred deep link is answered at once
// with the link that the cloud holds for this app ([DeferredLinks]), which the cloud hands out once.
package ru.gardetra.sbis.dynamic_link.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription

/** The cloud's deferred deep link: the link that a user opened before this app was installed, none unless a test puts one. */
object DeferredLinks {
    var link: String? = null
}

@Implements(DynamicLinkService::class)
class ShadowDynamicLinkService {

    companion object {
        private val manager: DynamicLinkService by lazy { DynamicLinkService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): DynamicLinkService = manager
    }
}

/** The core's link service: a pull takes the cloud's deferred link for this app, if any. */
@Implements(DynamicLinkService.CppProxy::class)
class ShadowDynamicLinkServiceCppProxy {

    @Implementation
    protected fun native_pullDeepLink(_nativeRef: Long, data: DeviceInfo) {
        val link = DeferredLinks.link.also { DeferredLinks.link = null }
        dataRefreshed.fire { it.onEvent(link) }
    }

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
