// Stand-in for the native core's advertising manager (AdvertisingManager) and the cloud behind it, which can't be had
// here: the cloud's advertisements of each company are kept in memory ([ShadowAdvertisingManager.advertising], put
// there by a test's own call); a read of a company's advertising answers through the refresh event, as the core does,
// with that company's advertisements (none, when the cloud holds none).
package ru.evlaria.clients.common.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription

@Implements(AdvertisingManager::class)
class ShadowAdvertisingManager {

    companion object {
        /** The advertisements that the cloud holds, by company. */
        val advertising: MutableMap<UUID, List<Advertising>> = mutableMapOf()

        private val refreshed = EventCallbacks<AdvertisingRefreshedCallback>()

        fun reset() = advertising.clear()

        private val manager: AdvertisingManager by lazy {
            object : AdvertisingManager() {
                private val event = object : AdvertisingRefreshedEvent() {
                    override fun subscribe(cb: AdvertisingRefreshedCallback?): Subscription = refreshed.subscribe(cb)
                    override fun subscribeUnmanaged(cb: AdvertisingRefreshedCallback?) = refreshed.subscribeUnmanaged(cb)
                    override fun hasSubscriptions(): Boolean = refreshed.hasSubscriptions()
                }

                override fun advertisingRefreshed(): AdvertisingRefreshedEvent = event

                override fun hasAdvertisingRefreshed(): HasAdvertisingRefreshedEvent =
                    CppProxy(1).hasAdvertisingRefreshed()

                override fun readAsync(companyUuid: UUID) {
                    val result = AdvertisingResult(companyUuid, ArrayList(advertising[companyUuid].orEmpty()))
                    refreshed.fire { it.onEvent(result) }
                }
            }
        }

        @JvmStatic
        @Implementation
        fun instance(): AdvertisingManager = manager
    }
}
