/*
 * Adapts two native manager singletons to the CompanyRepository contract, holding no state of its
 * own beyond the two DependencyProvider instances. Every method calls get() on a provider at call
 * time and forwards its arguments, so any result, null or exception comes straight from the
 * manager. Company listing, lookups, bonus info and their refresh subscriptions go to the
 * CompanyManager provider. Config reads and the config refresh subscription go to the
 * CompanyConfigManager provider.
 */
package ru.obnera.domain.company.command

import java.util.HashMap
import java.util.UUID

import ru.evlaria.clients.common.generated.BasicCompanyInfo
import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.CompanyBonusInfo
import ru.evlaria.clients.common.generated.CompanyBonusInfoRefreshedCallback
import ru.evlaria.clients.common.generated.CompanyConfig
import ru.evlaria.clients.common.generated.CompanyConfigFilter
import ru.evlaria.clients.common.generated.CompanyConfigManager
import ru.evlaria.clients.common.generated.CompanyConfigRefreshedCallback
import ru.evlaria.clients.common.generated.CompanyFilter
import ru.evlaria.clients.common.generated.CompanyManager
import ru.evlaria.clients.common.generated.CompanyType
import ru.evlaria.clients.common.generated.DataRefreshedCompanyManagerCallback
import ru.evlaria.clients.common.generated.DetailsDataRefreshedCallback
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

import unnamed.RepositorySubscriptions

class CompanyRepositoryImpl(private val managerProvider: DependencyProvider<CompanyManager>,
                            private val configManagerProvider: DependencyProvider<CompanyConfigManager>)
    : CompanyRepository {

    /**
     * Unlike subscribeDataRefreshedEvent, this does not reach the manager here; it passes this
     * repository and the caller's token to RepositorySubscriptions and returns whatever
     * Subscription that gives.
     */
    override fun setDataRefreshCallback(token: Any?): Subscription = RepositorySubscriptions.subscribeToChanges(this, token)

    override fun subscribeDataRefreshedEvent(dataRefreshedCallback: DataRefreshedCompanyManagerCallback): Subscription {
        return managerProvider.get().dataRefreshed().subscribe(dataRefreshedCallback)
    }

    @Throws(SbisException::class)
    override fun list(filter: CompanyFilter): ListResult<Company, HashMap<String, String>> {
        return managerProvider.get().list(filter)
    }

    override fun refresh(filter: CompanyFilter): ListResult<Company, HashMap<String, String>> {
        return managerProvider.get().refresh(filter)
    }

    @Throws(SbisException::class)
    override fun infoBySystemName(systemName: String): BasicCompanyInfo {
        return managerProvider.get().infoBySystemName(systemName)
    }

    override fun isEqualPriceSettings(pinnedPlaceId: String, pinnedSppUuid: UUID, sceneType: CompanyType): Boolean {
        return managerProvider.get().isEqualPriceSettings(pinnedPlaceId, pinnedSppUuid, sceneType)
    }

    override fun readAsyncByAlias(alias: String): Company? {
        return managerProvider.get().readAsyncByAlias(alias)
    }

    override fun readAsyncByGroupUuid(uuid: UUID): Company? {
        return managerProvider.get().readAsyncByGroupUuid(uuid)
    }

    /**
     * Unlike the readAsync lookups, this forwards to the manager's plain read with the given UUID.
     */
    override fun readFromCache(point: UUID): Company? {
        return managerProvider.get().read(point)
    }

    override fun readAsyncByCompanyUuid(criteria: UUID): Company? {
        return managerProvider.get().readAsyncByCompanyUuid(criteria)
    }

    override fun uuidBySpp(criteria: UUID): UUID {
        return managerProvider.get().uuidBySpp(criteria)
    }

    override fun getCompanyBonusInfo(company: UUID, isMine: Boolean): CompanyBonusInfo? {
        return managerProvider.get().getCompanyBonusInfo(company, isMine)
    }

    override fun setCompanyRefreshCallback(callback: DetailsDataRefreshedCallback): Subscription {
        return managerProvider.get().detailsDataRefreshed().subscribe(callback)
    }

    /**
     * This is the only subscription taken on the config manager; bonus-info refreshes below are
     * subscribed on the company manager.
     */
    override fun companyConfigRefreshed(cb: CompanyConfigRefreshedCallback): Subscription {
        return configManagerProvider.get().companyConfigRefreshed().subscribe(cb)
    }

    override fun companyBonusInfoRefreshed(cb: CompanyBonusInfoRefreshedCallback): Subscription {
        return managerProvider.get().companyBonusInfoRefreshed().subscribe(cb)
    }

    /**
     * The filter receives sppUuid first and configSppUuid second, the reverse of this method's
     * parameter order, with the flag always true.
     */
    override fun readAsync(configSppUuid: UUID, sppUuid: UUID): CompanyConfig? {
        return configManagerProvider.get().readAsync(CompanyConfigFilter(sppUuid, configSppUuid, true))
    }

    /**
     * Despite its name this also calls readAsync, with sppUuid in both filter positions, so
     * read(x) gives the same filter as readAsync(x, x).
     */
    override fun read(sppUuid: UUID): CompanyConfig? {
        return configManagerProvider.get().readAsync(CompanyConfigFilter(sppUuid, sppUuid, true))
    }
}
