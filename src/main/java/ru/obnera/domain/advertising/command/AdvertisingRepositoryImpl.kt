/*
 * Passes each call straight to AdvertisingManager. Both methods fetch the manager from the
 * DependencyProvider at call time instead of holding it.
 */
package ru.obnera.domain.advertising.command

import java.util.UUID
import ru.evlaria.clients.common.generated.AdvertisingManager
import ru.evlaria.clients.common.generated.AdvertisingRefreshedCallback as RpcAdvertisingRefreshedCallback
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

internal class AdvertisingRepositoryImpl(
    private val manager: DependencyProvider<AdvertisingManager>
) : AdvertisingRepository {

    override fun advertisingRefreshed(callback: RpcAdvertisingRefreshedCallback): Subscription =
        manager.get().advertisingRefreshed().subscribe(callback)

    /**
     * Returns nothing itself; by the interface contract the data reaches callbacks registered
     * through advertisingRefreshed.
     */
    override fun readAsync(companyUuid: UUID) {
        manager.get().readAsync(companyUuid)
    }
}
