/*
 * Reads chain companies and a city through the two domain command wrappers. It moves the work to
 * the IO scheduler and delivers results on the Android main thread. Both methods share the same
 * onMainThread tail, so callers can update views directly in their subscribers.
 */
package ru.gardetra.brands.company_chain_chooser.domain

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.obnera.domain.city.command.CityCommandWrapper
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.models.model.City
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyListFilter
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Читает заведения и города сети; результаты приходят в главном потоке.
 */
internal class CompanyChainChooserInteractorImpl(
    private val companyChainRequestWrapper: CompanyCommandWrapper,
    private val citiesRequestWrapper: CityCommandWrapper
) : CompanyChainChooserInteractor {

    /**
     * A missing parentCompanyId is sent as -1; for example, a filter with no parent id yields
     * loadChainList(-1, sppUuid, filter).
     */
    override fun loadChainList(filter: CompanyListFilter): Observable<ArrayList<BaseItem<Company>>> =
        companyChainRequestWrapper.loadChainList(filter.parentCompanyId ?: -1, filter.sppUuid, filter)
            .onMainThread()

    override fun readCity(cityId: String, parentCompanyId: Int?, sppUuid: UUID?): Observable<City> =
        citiesRequestWrapper.readCity(cityId, parentCompanyId, sppUuid).onMainThread()

    /**
     * subscribeOn picks the thread where the request starts; observeOn switches emissions to the
     * main thread.
     */
    private fun <T : Any> Observable<T>.onMainThread(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
