// Stand-in for the native core's company config manager (CompanyConfigManager) and the cloud's company configs behind
// it, which can't be had here: the config of each spp uuid (navigation modules and type, widgets, buttons, chain flags)
// is kept in memory, put there by a test's own call. A read answers the config of the filter's sale point, else of its
// head, and the cloud's answer reaches the app's callbacks (config refreshed) shortly after, from the core's thread.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription

@Implements(CompanyConfigManager::class)
class ShadowCompanyConfigManager {

    companion object {
        /** The config of each spp uuid that the cloud holds. */
        val configs: MutableMap<UUID, CompanyConfig> = ConcurrentHashMap()

        internal var refreshed = EventCallbacks<CompanyConfigRefreshedCallback>()

        /** Empties the cloud's configs and drops the callbacks that the app subscribed. */
        fun reset() {
            configs.clear()
            refreshed = EventCallbacks()
        }

        private val manager: CompanyConfigManager by lazy { CompanyConfigManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CompanyConfigManager = manager
    }
}

@Implements(CompanyConfigManager.CppProxy::class)
class ShadowCompanyConfigManagerProxy {

    @Implementation
    protected fun native_readAsync(_nativeRef: Long, filter: CompanyConfigFilter): CompanyConfig? {
        val configs = ShadowCompanyConfigManager.configs
        val config = configs[filter.uuidSpp] ?: configs[filter.headUuidSpp]
        val refreshed = ShadowCompanyConfigManager.refreshed
        answerLater { refreshed.fire { it.onEvent(config) } }
        return config
    }

    @Implementation
    protected fun native_companyConfigRefreshed(_nativeRef: Long): CompanyConfigRefreshedEvent {
        val callbacks = ShadowCompanyConfigManager.refreshed
        return object : CompanyConfigRefreshedEvent() {
            override fun subscribe(cb: CompanyConfigRefreshedCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: CompanyConfigRefreshedCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }
}
