/*
 * Builds the observable state of the delivery address button for a company. After a feature check,
 * either one hidden state is emitted, or pickup points and the company config are combined and
 * each pair becomes a state built from the stored delivery types and the last saved address.
 * Outside SabyGet the pickup points reload on each city change, which rebuilds the state.
 */
package ru.gardetra.showcase.delivery_regions.impl.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.UUID
import ru.obnera.domain.city.command.CityRepository
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.models.model.City
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyListFilter
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.company_config.CompanyConfig
import ru.obnera.models.model.map
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.showcase.delivery_regions.R
import ru.gardetra.showcase.delivery_regions.api.DeliveryAddressButtonInteractor
import ru.gardetra.showcase.delivery_regions.api.DeliveryAddressButtonInteractor.ButtonState
import ru.gardetra.showcase.delivery_regions.impl.feature_toggle.DeliveryMapButtonFeatureToggle

/**
 * Интерактор для кнопки указания адреса доставки
 *
 * @param isSabyGet - является ли приложение под брендом sabyget
 */
internal class DeliveryAddressButtonInteractorImpl(
    private val deliveryManagerRepository: DeliveryManagerRepository,
    private val isSabyGet: Boolean,
    private val companyCommandWrapper: CompanyCommandWrapper,
    private val cityRepository: CityRepository,
    private val cityChooserCityEvent: Observable<City>,
    private val featureToggle: DeliveryMapButtonFeatureToggle
) : BaseInteractor(), DeliveryAddressButtonInteractor {

    /**
     * combineLatest emits only after both sources have emitted once, then again on each new value
     * from either; flatMapSingle builds a state for every pair without cancelling earlier ones.
     */
    override fun getDeliveryButtonTitle(company: Company): Observable<ButtonState> =
        isFeatureEnabled(company)
            .flatMapObservable { isFeatureEnabled ->
                if (isFeatureEnabled) {
                    Observable.combineLatest(
                        getPickUpPoints(company),
                        getCompanyConfig(company.uuidSpp),
                        BiFunction { pickUpPoints: List<Company>, companyConfig: CompanyConfig ->
                            pickUpPoints to companyConfig
                        }
                    ).flatMapSingle { (pickUpPoints, companyConfig) ->
                        createButtonState(company, pickUpPoints, companyConfig)
                    }
                } else {
                    Observable.just(ButtonState(isVisibleForCompany = false))
                }
            }.compose(getObservableBackgroundSchedulers())

    /**
     * In SabyGet the pickup list is a single empty list; otherwise each non-stub city from
     * observeCityChanges triggers a sale point query filtered by the company's parent id, its SPP
     * uuid and that city as both chain and current city.
     */
    private fun getPickUpPoints(company: Company): Observable<List<Company>> =
        (if (isSabyGet) Observable.just(emptyList<Company>()) else observeCityChanges().flatMap { city ->
            with(CompanyListFilter()) {
                parentCompanyId = company.legalInfo.parentCompanyId
                chainCityId = city.id
                currentCityId = city.id
                sppUuid = company.uuidSpp
                queryNavigationNeeded = false
                companyCommandWrapper.loadSalePointList(this).map { it.toList() }
            }
        }).compose(getObservableBackgroundSchedulers())

    private fun getCompanyConfig(sppUUID: UUID): Observable<CompanyConfig> {
        return companyCommandWrapper.loadCompanyConfig(sppUUID)
            .toObservable()
            .compose(getObservableBackgroundSchedulers())
    }

    private fun createButtonState(
        company: Company,
        pickUpPoints: List<Company>,
        companyConfig: CompanyConfig
    ): Single<ButtonState> = Single.fromCallable {
        val deliveryTypes = deliveryManagerRepository.getDeliveryTypes(company.uuid)
        // Тип доставки передаётся только если он единственный
        val singleDeliveryType = if (deliveryTypes.size >= 2) null else deliveryTypes.firstOrNull()
        val lastDeliveryAddress =
            deliveryManagerRepository.getLastAddress(company.uuid, singleDeliveryType)
        // With a saved address the title is a prefix, a space and a short address: street and
        // house joined by a comma, the street alone, or the full address string when the street is
        // empty. Without one it is the plain courier label if COURIER is among the types, else the
        // pickup label.
        val deliveryInfoStringRes: ParcelableSbisString =
            lastDeliveryAddress?.let { deliveryAddress ->
                val deliverySimpleInfo = when {
                    deliveryAddress.street.isNotEmpty() && deliveryAddress.houseNumber.isNotEmpty() -> {
                        listOf(deliveryAddress.street, deliveryAddress.houseNumber)
                    }
                    deliveryAddress.street.isNotEmpty() -> {
                        listOf(deliveryAddress.street)
                    }
                    else -> listOf(deliveryAddress.address)
                }.joinToString()
                return@let when {
                    deliveryAddress.isPickup -> selfDeliveryStr + PlatformSbisString.Value(deliverySimpleInfo)
                    else -> autoDeliveryPrefixStr + PlatformSbisString.Value(deliverySimpleInfo)
                }
            } ?: ParcelableCompositeSbisString(
                deliveryTypes.takeIf { it.contains(DeliveryType.COURIER) }?.let { autoDeliveryStr } ?: selfDeliveryStr
            )
        // The icon shows only when there is no saved address; the city selector shows only when
        // isNet is set and cityIsEqual is not.
        ButtonState(
            isVisibleForCompany = true,
            title = deliveryInfoStringRes,
            hasIcon = lastDeliveryAddress == null,
            address = lastDeliveryAddress,
            pickUpPoints = pickUpPoints,
            shouldShowCitySelector = companyConfig.isNet && !companyConfig.cityIsEqual
        )
    }.compose(getSingleBackgroundSchedulers())

    /**
     * Wraps the toggle lookup in a callable so it runs at subscription, on background schedulers.
     */
    private fun isFeatureEnabled(company: Company): Single<Boolean> {
        return Single.fromCallable { featureToggle.isDeliveryPickupFeatureEnabled(company.clientId) }
            .compose(getSingleBackgroundSchedulers())
    }

    /**
     * The default city is read lazily at subscription and merged with chooser events; stub cities
     * from either source are dropped, so nothing is emitted until a real city arrives.
     */
    private fun observeCityChanges(): Observable<City> {
        return Observable.merge(
            Observable.fromCallable { cityRepository.getDefaultCity().map() },
            cityChooserCityEvent
        ).filter { city -> city != City.stub() }
    }

    companion object {
        private val autoDeliveryStr = PlatformSbisString.Res(R.string.delivery_address_auto_delivery)
        private val selfDeliveryStr = PlatformSbisString.Res(R.string.delivery_address_self_delivery)
        private val autoDeliveryPrefixStr = PlatformSbisString.Res(R.string.delivery_address_auto_delivery_prefix)
    }
}

/**
 * Joins two strings with a single space between them, e.g. a prefix label and an address.
 */
private operator fun PlatformSbisString.plus(other: PlatformSbisString): ParcelableSbisString =
    ParcelableCompositeSbisString(this, PlatformSbisString.Value(" "), other)
