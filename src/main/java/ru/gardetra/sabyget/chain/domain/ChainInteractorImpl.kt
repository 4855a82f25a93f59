/*
 * Loads the opening company, the chain's cities and the chain's companies through domain-layer
 * commands and turns each result into plain model lists. All three loads go through onMainThread,
 * so their work starts on the io scheduler and their results arrive on the Android main thread.
 */
package ru.gardetra.sabyget.chain.domain

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.obnera.models.model.City
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyListFilter
import ru.obnera.models.model.map
import ru.gardetra.sabyget.chain.contract.internal.ChainInteractor
import ru.gardetra.sabyget.chain.di.DomainCommandProvider

/**
 * Загружает заведение, города и заведения сети через команды доменного слоя; результат приходит в
 * главном потоке.
 */
internal class ChainInteractorImpl(
    private val domainCommandProvider: DomainCommandProvider
) : ChainInteractor {

    override fun loadCompany(companyUuid: UUID): Observable<Company> =
        domainCommandProvider.companyCommandProvider.wrapper
            .getSimpleCompanyModel(companyUuid)
            .onMainThread()

    /**
     * The repository answer keeps its records in result.result, and each record is turned into a
     * City by the map() extension.
     */
    override fun loadCities(parentCompanyId: Int): Observable<List<City>> =
        domainCommandProvider.cityCommandProvider.repository
            .loadChainCityList(parentCompanyId)
            .map<List<City>> { result -> result.result.map { it.map() } }
            .onMainThread()

    override fun loadCompanies(parentCompanyId: Int, sppUuid: UUID?, cityId: String?): Observable<List<Company>> {
        // The parent id and spp uuid go both into the filter and into loadChainList as direct
        // arguments; a null cityId leaves chainCityId empty, so companies from every city are
        // returned.
        val filter = CompanyListFilter().apply {
            this.parentCompanyId = parentCompanyId
            this.sppUuid = sppUuid
            chainCityId = cityId
        }
        return domainCommandProvider.companyCommandProvider.wrapper
            .loadChainList(parentCompanyId, sppUuid, filter)
            .map<List<Company>> { items -> items.map { it.data } }
            .onMainThread()
    }

    /**
     * subscribeOn picks where the upstream work starts, and observeOn sends the emissions to the
     * main thread.
     */
    private fun <T : Any> Observable<T>.onMainThread(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
