/*
 * Backs the map company list by forwarding list, refresh and refresh subscriptions to the
 * CompanyMapManager. The manager is taken from the provider on every call, and nothing is cached
 * or stored here.
 */
package ru.obnera.domain.company_map.command

import java.util.HashMap

import ru.evlaria.clients.common.generated.CompanyMapManager
import ru.evlaria.clients.common.generated.CompanyOnMap
import ru.evlaria.clients.common.generated.CompanyOnMapFilter
import ru.evlaria.clients.common.generated.DataRefreshedCompanyMapManagerCallback
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

import unnamed.RepositorySubscriptions

class CompanyMapRepositoryImpl(private val managerProvider: DependencyProvider<CompanyMapManager>)
    : CompanyMapRepository {

    /**
     * The token and this repository go to RepositorySubscriptions; unlike
     * subscribeDataRefreshedEvent, this does not touch the map manager directly.
     */
    override fun setDataRefreshCallback(token: Any?): Subscription = RepositorySubscriptions.subscribeToChanges(this, token)

    override fun subscribeDataRefreshedEvent(dataRefreshedCallback: DataRefreshedCompanyMapManagerCallback): Subscription {
        return managerProvider.get().dataRefreshed().subscribe(dataRefreshedCallback)
    }

    @Throws(SbisException::class)
    override fun list(filter: CompanyOnMapFilter): ListResult<CompanyOnMap, HashMap<String, String>> {
        return managerProvider.get().list(filter)
    }

    override fun refresh(filter: CompanyOnMapFilter): ListResult<CompanyOnMap, HashMap<String, String>> {
        return managerProvider.get().refresh(filter)
    }

}
