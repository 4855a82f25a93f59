// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// MarketNomenclatureManager (market nomenclature), ConsumerTrackingManager (consumer tracking).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in.
package ru.evlaria.clients.common.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MarketNomenclatureManager::class)
class ShadowMarketNomenclatureManager {

    companion object {
        private val manager: MarketNomenclatureManager by lazy { MarketNomenclatureManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): MarketNomenclatureManager = manager
    }
}

@Implements(ConsumerTrackingManager::class)
class ShadowConsumerTrackingManager {

    companion object {
        private val manager: ConsumerTrackingManager by lazy { ConsumerTrackingManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ConsumerTrackingManager = manager
    }
}
