/*
 * Loads the chain's venues for the current city through the interactor, keeps the whole list in
 * memory and shows the attached view only the venues that match the search text. A load runs once
 * from init, again on every city from cityChooserCityEvent, and again when restored state brings a
 * different city; starting a load cancels the previous one. Clicks from the clicks wrapper and
 * city events are subscribed in init and released in onDestroy, together with the pending load and
 * the router proxy. showCompanies is the one path that pushes data to the view, and it waits until
 * both a view and a list are present.
 */
package ru.gardetra.brands.company_chain_chooser.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import ru.obnera.declaration.feature.citychooser.CityChooserParams
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.obnera.models.model.City
import ru.obnera.models.model.CityChooserModel
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyListFilter
import ru.obnera.models.model.Coordinates
import ru.gardetra.brands.company_chain_chooser.R
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserViewContract
import ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper
import ru.gardetra.brands.company_chain_chooser.presentation.view.CompanyChainChooserSavedInstateStateParams
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.helper.DistanceHelper

/**
 * Презентер панели выбора заведения сети: загружает заведения сети в выбранном городе, фильтрует
 * их строкой поиска и открывает главный экран с выбранным заведением.
 */
internal class CompanyChainChooserPresenter(
    clicksWrapper: CompanyChainChooserClicksWrapper,
    private val interactor: CompanyChainChooserInteractor,
    override val routerProxy: RouterProxy<CompanyChainChooserRouter>,
    private val resourceProvider: ResourceProvider,
    private val params: CompanyChainChooserParams,
    private val filter: CompanyListFilter,
    cityChooserCityEvent: PublishSubject<City>
) : CompanyChainChooserViewContract.Presenter {

    /**
     * Null between detachView and attachView; a list that arrives then is kept in companies and
     * shown by attachView.
     */
    private var view: CompanyChainChooserViewContract.View? = null
    private val disposer = CompositeDisposable()
    /**
     * Kept apart from disposer so a new load can cancel the old one without dropping the click and
     * city subscriptions.
     */
    private var loading: Disposable? = null

    /**
     * Sent to filter.chainCityId on each load and compared with the restored cityId to decide
     * whether to reload.
     */
    private var cityId = params.cityId
    private var cityName = params.cityName
    private var searchQuery = ""
    /**
     * Null means no list has arrived yet, and showCompanies then leaves the view alone; an empty
     * list instead shows the empty stub.
     */
    private var companies: List<BaseItem<Company>>? = null
    /**
     * Stays null until the first location update, and until then getDistance returns null for
     * every venue.
     */
    private var userCoordinates: Coordinates? = null

    /**
     * Both subscriptions are made before the first load, so a click or a city that arrives during
     * loading is not missed.
     */
    init {
        disposer.add(clicksWrapper.companyClicks.subscribe(::chooseChainCompany))
        disposer.add(cityChooserCityEvent.subscribe { city ->
            cityId = city.id
            cityName = city.name
            view?.changeCityName(cityName)
            loadCompanies()
        })
        loadCompanies()
    }

    /**
     * searchQuery is stored already trimmed by onSearchQueryChanged.
     */
    override val savedStateParams: CompanyChainChooserSavedInstateStateParams
        get() = CompanyChainChooserSavedInstateStateParams(cityId, cityName, searchQuery)

    /**
     * Only the query comes back when the city is unchanged; the filter is applied on the next
     * showCompanies, from attachView or a finished load.
     */
    override fun restoreSavedInstanceState(params: CompanyChainChooserSavedInstateStateParams) {
        searchQuery = params.searchQuery
        // Venues are loaded per city, so a different saved city needs a new load; for the same
        // city the list already held is kept.
        if (params.cityId != cityId) {
            cityId = params.cityId
            cityName = params.cityName
            loadCompanies()
        }
    }

    override fun attachView(view: CompanyChainChooserViewContract.View) {
        this.view = view
        view.changeCityName(cityName)
        showCompanies()
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        disposer.dispose()
        loading?.dispose()
        routerProxy.onDestroy()
    }

    /** Все заведения сети города приходят одним списком, догружать нечего. */
    override fun onScroll(dy: Int, lastVisibleItemPosition: Int, computeVerticalScrollOffset: Int) = Unit

    override fun chooseChainCompany(company: Company) {
        routerProxy.execute { chooseCompany(company) }
    }

    /**
     * The current city is passed as the preselected one; the presenter only learns about a new
     * city through cityChooserCityEvent.
     */
    override fun onCityNameClick() {
        val cityParams = CityChooserParams(
            R.style.CompanyChainSelectionDefaultTheme,
            false,
            CityChooserModel(cityId, cityName, null, 0),
            false,
            params.parentCompanyId,
            params.tariffId
        )
        routerProxy.execute { showCityChooser(cityParams) }
    }

    override fun onSearchQueryChanged(query: String) {
        // Trimming makes "  " act as an empty query, which shows every venue and releases the
        // fixed list size.
        searchQuery = query.trim()
        // Пока идёт поиск, высота панели не меняется вслед за списком.
        view?.setFixCurrentListSize(searchQuery.isNotEmpty())
        showCompanies()
    }

    override fun onLocationUpdated(coordinates: Coordinates) {
        // The list is shown again so that the new coordinates are available to getDistance.
        userCoordinates = coordinates
        showCompanies()
    }

    override fun getDistance(coordinates: Coordinates): String? =
        userCoordinates?.let { DistanceHelper.getDistance(coordinates, it, resourceProvider) }

    override fun getStubContent(msgResId: Int): StubViewContent? = null

    /**
     * The injected filter object is changed in place before each load; on error, companies keeps
     * its earlier value.
     */
    private fun loadCompanies() {
        filter.parentCompanyId = params.parentCompanyId
        filter.sppUuid = params.tariffId
        filter.chainCityId = cityId
        // Without this, a late reply for the previous city could overwrite the list of the newly
        // chosen one.
        loading?.dispose()
        loading = interactor.loadChainList(filter).subscribe(
            { items ->
                companies = items
                showCompanies()
            },
            { error ->
                if (error is IOException) view?.showNetworkErrorMessage()
                else view?.showServiceUnavailableErrorInformer()
            }
        )
    }

    private fun showCompanies() {
        val view = view ?: return
        val items = companies ?: return
        // Example: with query "мира", a venue stays if its name or full address contains "мира" in
        // any letter case.
        val found = items.filterTo(ArrayList()) { it.data.matches(searchQuery) }
        view.updateDataList(found)
        if (found.isEmpty()) view.showEmptyView(R.string.company_chain_chooser_empty) else view.hideEmptyView()
    }

    private fun Company.matches(query: String): Boolean =
        query.isEmpty() ||
            name.contains(query, ignoreCase = true) ||
            address.fullAddress.contains(query, ignoreCase = true)
}
