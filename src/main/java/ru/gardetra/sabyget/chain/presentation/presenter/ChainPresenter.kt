/*
 * Drives the chain screen. It loads the opening company first, then the cities and companies of
 * its parent company, and keeps them as state that survives while no view is attached. Adapter
 * clicks arrive through AdapterClicksWrapper subjects: a company or address click navigates, a
 * city click reloads the companies, and uncover expands the filter. showItems rebuilds the whole
 * item list from the current state and pushes it to the view. It does nothing while no view is
 * attached. Search filters the loaded companies locally and does not reload them.
 */
package ru.gardetra.sabyget.chain.presentation.presenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.obnera.declaration.feature.chain.ui.ChainParams
import ru.obnera.models.model.City
import ru.obnera.models.model.Company
import ru.gardetra.sabyget.chain.R
import ru.gardetra.sabyget.chain.contract.internal.ChainInteractor
import ru.gardetra.sabyget.chain.contract.internal.ChainRouter
import ru.gardetra.sabyget.chain.contract.internal.ChainViewContract
import ru.gardetra.sabyget.chain.di.DomainCommandProvider
import ru.gardetra.sabyget.chain.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sabyget.chain.presentation.adapter.ChainItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Презентер экрана сети: по заведению из [params] находит его головную организацию, загружает
 * города и заведения сети, фильтрует их по выбранному городу и строке поиска.
 * Без фильтра заведения сгруппированы по городам, город пользователя первым.
 */
internal class ChainPresenter(
    private val params: ChainParams,
    private val interactor: ChainInteractor,
    override val routerProxy: RouterProxy<ChainRouter>,
    private val resourceProvider: ResourceProvider,
    private val domainCommandProvider: DomainCommandProvider,
    private val clicksWrapper: AdapterClicksWrapper
) : ChainViewContract.Presenter {

    private var view: ChainViewContract.View? = null
    /**
     * Holds the click subscriptions for the presenter's whole life; they are disposed only in
     * onDestroy.
     */
    private val clicks = CompositeDisposable()
    /**
     * Holds the load in progress. Each new load disposes the previous one first, so a stale result
     * cannot overwrite newer state.
     */
    private var loading: Disposable? = null

    private var company: Company? = null
    private var cities: List<City> = emptyList()
    private var companies: List<Company> = emptyList()
    /**
     * null means no city filter.
     */
    private var selectedCity: City? = null
    /**
     * Starts collapsed. Nothing in this class sets it back to true after an uncover click.
     */
    private var filtersCollapsed = true
    private var searchQuery = ""

    init {
        clicks.add(clicksWrapper.companyClicks.subscribe { routerProxy.execute { toCompanyDetails(it) } })
        clicks.add(clicksWrapper.companyAddressClicks.subscribe { routerProxy.execute { toCompanyMap(it) } })
        clicks.add(clicksWrapper.uncoverClicks.subscribe {
            filtersCollapsed = false
            showItems()
        })
        clicks.add(clicksWrapper.cityClicks.subscribe { city ->
            selectedCity = city.takeUnless { it == ChainItem.NO_CITY }
            loadCompanies()
        })
        // Loading starts when the presenter is built, before any view is attached. Results are
        // stored and shown by attachView later.
        loadChain()
    }

    override fun attachView(view: ChainViewContract.View) {
        this.view = view
        view.setTitle(params.title.ifEmpty { resourceProvider.getString(R.string.chain_companies_title) })
        // The view is redrawn from the stored state, so a view that attaches again sees the data
        // at once.
        showItems()
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        clicks.dispose()
        loading?.dispose()
        routerProxy.onDestroy()
    }

    override fun onSearchQueryChanged(query: String) {
        searchQuery = query.trim()
        showItems()
    }

    override fun onBackClick() {
        routerProxy.execute { back() }
    }

    /**
     * Loads the company, then its cities, then its companies. Failed city loading counts as an
     * empty list, so the companies still load. An error from the company or companies step ends
     * the chain, and showItems redraws the previous state.
     */
    private fun loadChain() {
        loading?.dispose()
        loading = interactor.loadCompany(params.companyUuid)
            .take(1)
            .flatMap { company ->
                this.company = company
                // Fields are written inside flatMap. Because the interactor observes on the main
                // thread, these writes happen there too.
                interactor.loadCities(company.legalInfo.parentCompanyId)
                    .onErrorReturnItem(emptyList())
                    .take(1)
                    .flatMap { cities ->
                        this.cities = cities
                        loadCompaniesObservable(company)
                    }
            }
            .subscribe(::onCompaniesLoaded) { showItems() }
    }

    private fun loadCompanies() {
        // If the company has not loaded yet, the filter cannot be applied on its own, so the whole
        // chain is loaded again.
        val company = company ?: return loadChain()
        loading?.dispose()
        loading = loadCompaniesObservable(company).subscribe(::onCompaniesLoaded) { showItems() }
    }

    private fun loadCompaniesObservable(company: Company): Observable<List<Company>> =
        interactor.loadCompanies(company.legalInfo.parentCompanyId, company.uuidSpp, selectedCity?.id)

    private fun onCompaniesLoaded(companies: List<Company>) {
        this.companies = companies
        showItems()
    }

    /**
     * With a chosen city, the list is that city's header and a flat list of companies. With no
     * city and more than one chain city, it is the filter block and companies grouped by city.
     * With one city or none, it is a flat list.
     */
    private fun showItems() {
        val view = view ?: return
        val items = mutableListOf<ChainItem>()
        val city = selectedCity
        if (city != null) {
            items += ChainItem.CurrentFilter(city)
        } else if (cities.size > 1) {
            items += ChainItem.Filters(cities, filtersCollapsed)
        }
        val found = companies.filter { it.matches(searchQuery) }
        if (city != null || cities.size <= 1) {
            found.mapTo(items) { ChainItem.CompanyEntry(it) }
        } else {
            // The user's city is looked up here. If the lookup throws, runCatching turns the error
            // into null, so building the list does not fail.
            val userCityId = runCatching { domainCommandProvider.cityCommandProvider.repository.getDefaultCity().id }
                .getOrNull()
            // groupBy keeps the order in which each city first appears, and the stable sort moves
            // only the user's city to the front. For companies in cities A, B, A, C with user city
            // C, the groups become C(1), A(2), B(1).
            found.groupBy { it.address.cityId }
                .entries
                .sortedByDescending { it.key == userCityId }
                .forEach { (_, cityCompanies) ->
                    items += ChainItem.CityGroup(cityCompanies.first().address.cityName, cityCompanies.size)
                    cityCompanies.mapTo(items) { ChainItem.CompanyEntry(it) }
                }
        }
        view.showItems(items)
    }

    /**
     * A blank query matches everything. Otherwise the query must appear in the name or the full
     * address, ignoring case. The query was already trimmed in onSearchQueryChanged.
     */
    private fun Company.matches(query: String): Boolean =
        query.isEmpty() ||
            name.contains(query, ignoreCase = true) ||
            address.fullAddress.contains(query, ignoreCase = true)
}
