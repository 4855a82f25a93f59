// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// PurchaseManager (purchases), PurchaseListManager (purchase list), MarketNomenclatureManager (market nomenclature), ConsumerTrackingManager (consumer tracking).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in.
package ru.evlaria.clients.common.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(PurchaseManager::class)
class ShadowPurchaseManager {

    companion object {
        private val manager: PurchaseManager by lazy { PurchaseManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): PurchaseManager = manager
    }
}

@Implements(PurchaseListManager::class)
class ShadowPurchaseListManager {

    companion object {
        private val manager: PurchaseListManager by lazy { PurchaseListManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): PurchaseListManager = manager
    }
}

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
