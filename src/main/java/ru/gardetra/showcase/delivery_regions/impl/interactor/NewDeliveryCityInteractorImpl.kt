/*
 * Builds the city and company chooser states for the delivery city feature. observeCurrentCity
 * first checks whether the company's parent has two or more cities, and only then streams the
 * default city merged with chooser events as selected city names. observeCompanyChanged reacts to
 * each chooser city. It loads that city's sale points, reads delivery types for each of them, asks
 * for the pickup points that serve the nomenclature, and keeps only the matching companies for
 * toState. When isSabyGet is true, both streams are switched off, and both run on the background
 * schedulers from BaseInteractor.
 */
package ru.gardetra.showcase.delivery_regions.impl.interactor

import androidx.annotation.VisibleForTesting

import io.reactivex.Observable
import io.reactivex.Single

import ru.evlaria.clients.common.generated.CityFilter
import ru.obnera.domain.city.command.CityRepository
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.models.model.City
import ru.obnera.models.model.CompanyListFilter
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.map
import ru.obnera.models.model.sale_point_info.NomenclatureInfo
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.showcase.delivery_regions.DeliveryRegionsPlugin
import ru.gardetra.showcase.delivery_regions.api.CityChooserState
import ru.gardetra.showcase.delivery_regions.api.CompanyChooserState
import ru.gardetra.showcase.delivery_regions.api.DeliveryCityInteractor

/**
 * Реализация интерактора фичи смены города доставки.
 */
class NewDeliveryCityInteractorImpl(
    private val cityRepository: CityRepository,
    private val companyCommandWrapper: CompanyCommandWrapper,
    private val cityChooserCityEvent: Observable<City>,
    private val isSabyGet: Boolean,
) : BaseInteractor(), DeliveryCityInteractor {

    private fun getCompany(
        company: Company,
        city: City,
        nomList: List<NomenclatureInfo>,
        type: OrderFlowType
    ): Observable<CompanyChooserState> {
        // Uses the same city id as both chain and current city and limits the search to the
        // company's parent and spp, without navigation data.
        val filter = CompanyListFilter().apply {
            parentCompanyId = company.legalInfo.parentCompanyId
            chainCityId = city.id
            currentCityId = city.id
            sppUuid = company.uuidSpp
            queryNavigationNeeded = false
        }

        // switchMapSingle drops the inner Single of an older list when a newer list arrives, so
        // only the latest list produces a state.
        return companyCommandWrapper.loadSalePointList(filter)
            .map { list -> list.toList() }
            .switchMapSingle { list ->
                Single.create { emitter ->
                    if (list.isNotEmpty()) {
                        // Keys keep the order of the loaded list, and toState takes the first
                        // remaining company, or the first key when none remain, as the current
                        // company.
                        val deliveryTypesByCompany = list.associateWith { otherCompany ->
                            DeliveryRegionsPlugin.deliveryManagerRepository.getDeliveryTypes(otherCompany.uuid)
                        }
                        // Pickup points are requested once for all loaded sale points together
                        // with the nomenclature and order flow type, and only their ids are kept
                        // for the membership test below.
                        val activePickupsByNomenclature = DeliveryRegionsPlugin.currentOrderCommandProvider.get()
                            .wrapper
                            .getPickupPoints(
                                SalePointFilter(
                                    company.uuid,
                                    list.map { it.salePointId.toLong() }.asArrayList(),
                                    nomList.asArrayList(),
                                    null,
                                    null,
                                    true,
                                    true
                                ),
                                type
                            )
                            .map { it.id }

                        // Example: loaded sale point ids 10, 11 and 12 with pickup ids [11] leave
                        // one company. toState then makes the company with id 11 the desired
                        // company. With no pickups, the company with id 10 becomes the desired
                        // company, as the first key of the map.
                        val outCompanies = list.filter { otherCompany ->
                            otherCompany.salePointId.toLong() in activePickupsByNomenclature
                        }

                        emitter.onSuccess(toState(outCompanies, city, deliveryTypesByCompany))
                    } else {
                        // An empty sale point list gives None rather than a Selected state with no
                        // companies.
                        emitter.onSuccess(CompanyChooserState.None)
                    }
                }
            }
    }

    /**
     * Reads the first page of cities. The result is true when there are two or more cities in total:
     * on that page, or when the repository reports more beyond it.
     */
    private fun hasMoreThanOneCities(company: Company): Single<Boolean> {
        // fromCallable defers the repository call until subscription, so it runs on the scheduler
        // applied in observeCurrentCity.
        return Single.fromCallable {
            val filter = CityFilter(parentCompanyId = company.legalInfo.parentCompanyId, sppUuid = company.uuidSpp)
            val cities = ArrayList<City>()
            // Фильтр не листается: повторный запрос вернул бы ту же страницу, поэтому наличие
            // следующих городов берётся из признака репозитория
            val result = cityRepository.list(filter)
            cities.addAll(result.result.map { it.map() })
            // Example: one city on the page with haveMore false gives false, and one city with
            // haveMore true gives true.
            cities.size > 1 || result.haveMore
        }
    }

    /**
     * The default city is read once on subscription, and chooser events follow. The stub city is
     * filtered out of both sources, so it never reaches the chooser state.
     */
    private fun observeCityChanges(): Observable<City> = Observable.merge(
        observeCurrentCityInt(),
        cityChooserCityEvent
    )
        .filter { it != City.stub() }

    private fun observeCurrentCityInt(): Observable<City> = Observable.fromCallable { cityRepository.getDefaultCity().map() }

    /**
     * Преобразовать данные о юр. лицах в состояние
     */
    @VisibleForTesting
    internal fun toState(
        companies: List<Company>,
        city: City,
        deliveryTypesByCompany: Map<Company, List<DeliveryType>>
    ): CompanyChooserState = CompanyChooserState.Selected(
        city = city,
        desiredCompany = companies.firstOrNull() ?: deliveryTypesByCompany.keys.firstOrNull(),
        salePoints = companies,
        deliveryTypesByCompany = deliveryTypesByCompany
    )

    override fun observeCompanyChanged(
        company: Company,
        nomList: List<NomenclatureInfo>,
        type: OrderFlowType
    ): Observable<CompanyChooserState> {
        val result: Observable<CompanyChooserState> = if (isSabyGet) {
            // never neither emits nor completes, so subscribers get no company state in this mode.
            Observable.never()
        } else {
            // A new chooser city cancels the loading for the previous one. Any error ends the
            // stream with a single None.
            cityChooserCityEvent.switchMap { city -> getCompany(company, city, nomList, type) }
                .onErrorReturn { CompanyChooserState.None }
        }
        return result.compose(getObservableBackgroundSchedulers())
    }

    override fun observeCurrentCity(company: Company): Observable<CityChooserState> {
        if (isSabyGet) {
            // Emits one None and completes, without querying cities.
            return Observable.just(CityChooserState.None)
        }
        // Unlike observeCompanyChanged, an error from the city check reaches the subscriber
        // unchanged.
        return hasMoreThanOneCities(company)
            .flatMapObservable<CityChooserState> { hasMore ->
                if (hasMore) {
                    observeCityChanges().map { city -> CityChooserState.Selected(cityName = city.name) }
                } else {
                    Observable.just(CityChooserState.None)
                }
            }
            .compose(getObservableBackgroundSchedulers())
    }
}
