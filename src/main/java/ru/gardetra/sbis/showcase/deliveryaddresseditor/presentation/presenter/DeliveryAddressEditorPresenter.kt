/*
 * Drives a map-based editor for the delivery address, where the user switches between courier
 * delivery and self-pickup. Map taps, geolocation and address suggestions go into mutable fields,
 * and map state is published through publishPoint into viewModel.lastMapLocation. attachView
 * subscribes to the host view model's subjects and the interactor's streams and collects the
 * subscriptions in one CompositeDisposable. detachView clears that container, and onDestroy
 * disposes it and cancels the coroutine scope. Address confirmation runs through a shared flow:
 * shouldUpdateAddress suspends until setUpdateAddressInAddressChooser emits an answer.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorCaller
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider
import ru.obnera.domain.utils.feature.location.toCoordinates
import ru.obnera.domain.utils.feature.location.toMapPositionWithZoom
import ru.obnera.domain.utils.feature.location.toSbisMapCoordinate
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfoError
import ru.obnera.models.model.sale_point_info.NomenclatureInfo
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.showcase.deliveryaddresseditor.R
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorInteractor
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorViewContract
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel.DeliveryAddressEditorViewModel
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.showcase.appcommon.helper.notifyObserver
import ru.gardetra.showcase.delivery_regions.api.CompanyChooserState
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel
import ru.gardetra.showcase.delivery_regions.api.SaveAddressButtonContract

/**
 * The host view model is nullable. When it is null, most handlers reach no host state and only
 * touch the view, or do nothing. The base presenter is created with null.
 */
@Suppress("LongParameterList")
internal class DeliveryAddressEditorPresenter(
    private val viewModel: DeliveryAddressEditorViewModel,
    private val hostViewModel: DeliveryHostViewModel?,
    private val interactor: DeliveryAddressEditorInteractor,
    private val resourceProvider: ResourceProvider,
    override val routerProxy: RouterProxy<DeliveryAddressEditorRouter>,
    private val saveAddressButtonPresenter: SaveAddressButtonContract.Presenter,
    private val companyChooserEventProvider: CompanyChooserEventProvider,
    private val networkUtils: NetworkUtils
) : AbstractBasePresenter<DeliveryAddressEditorViewContract.View, Any>(null),
    DeliveryAddressEditorViewContract.Presenter {

    /**
     * Coordinates of the current courier address. streetSelect, postChosenAddress and
     * deliveryAddressValidated set them, and a company change or a suggestion without usable
     * coordinates clears them. For courier delivery, deliveryTypeChosen centres the map on them
     * before it tries geolocation or city coordinates.
     */
    private var addressCoordinate: Coordinates? = null
    /**
     * Only setCompanyCity writes this value. deliveryTypeChosen uses it as the last fallback for
     * centring the map, at BIG_CITY zoom.
     */
    private var cityCoordinates: Coordinates? = null //координаты города последней выбранной компании / торговой точки

    private var isLocationRequestedByTap = false

    /**
     * A non-null value means the user has tapped the map. deliveryTypeChosen, initDeliveryData and
     * initSalePointsData use it to choose how regions are shown. handleCityChanged resets it to
     * null.
     */
    private var lastMapTap: SbisMapCoordinate? = null //последнее нажатие по карте
    /**
     * Флаг взаимодействия с картой.
     * true - если пользователь смещает карту, или взаимодействует с ней каким-либо способом
     */
    private var wasMapInteraction = false
    /**
     * The sale point that salePointChangeSubject delivers. In self-pickup mode it is preferred
     * over the host company for centring the map. On navigation in the order flow it is copied
     * into the host company.
     */
    override var selfPickedCompany: Company? = null

    /** The attached view, for the presenter's actions. */
    internal val attachedView: DeliveryAddressEditorViewContract.View?
        get() = mView
    /**
     * Filled by the geoPosition subscription. It becomes the sender coordinates in delivery
     * filters and the courier fallback for centring the map.
     */
    private var myGeoPosition: SbisMapCoordinate? = null //последние координаты полученные из геолокации
    /**
     * A BehaviorSubject replays its latest value, so the subscription made in attachView also
     * receives a position emitted before the view was attached.
     */
    override val geoPosition: Subject<SbisMapCoordinate> = BehaviorSubject.create()

    /**
     * Holds every subscription. detachView clears it so it can be reused on the next attach, and
     * onDestroy disposes it for good.
     */
    private val disposer = CompositeDisposable()
    /**
     * Holds only the pending save-address request. Setting a new request disposes the previous
     * one, so a repeated button press cancels an earlier save.
     */
    private val serialDisposable = SerialDisposable()

    /**
     * Созданный адрес доставки.
     */
    private var deliveryAddress: DeliveryAddress = DeliveryAddress.stub()

    /**
     * A blank value means no usable address; isAddressValid tests exactly this.
     */
    private var fullAddress = ""

    private var locality = ""
    private var mRoom = ""
    private var mEntrance = ""
    private var mFloor = ""
    /**
     * Set when a suggestion has a name but missing or stub coordinates. The next map tap then
     * posts the tapped coordinates directly instead of reverse-geocoding them, and createAddress
     * marks the address as imprecise.
     */
    private var handleMapTapWithoutFetching = false
    /**
     * Set by onRequestedMapTap. It makes the next tap fetch an address even when
     * handleMapTapWithoutFetching is set. It also makes shouldUpdateAddress ask the view once
     * before it is reset.
     */
    private var isRequestedMapTap = false

    /**
     * Created with no replay and no extra buffer, so emit waits for active collectors, and a value
     * emitted while no collector is waiting is lost. Only a shouldUpdateAddress call already
     * suspended in first() receives the answer.
     */
    private val confirmationFlow = MutableSharedFlow<Boolean>()

    /**
     * Runs on the main dispatcher. It is used only to emit confirmations and is cancelled in
     * onDestroy.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Mirrored into the host view model by setDeliveryType; every map and navigation decision
     * branches on this value.
     */
    private var deliveryType = DeliveryType.COURIER

    /**
     * Builds the address from the fields collected so far. Missing coordinates become
     * Coordinates.stub(), and the imprecise flag copies handleMapTapWithoutFetching.
     */
    private fun createAddress(): DeliveryAddress {
        return DeliveryAddress.stub().copy(
            address = fullAddress,
            apartment = mRoom,
            entrance = mEntrance,
            floor = mFloor,
            coordinates = addressCoordinate ?: Coordinates.stub(),
            locality = locality,
            isImprecisePosition = handleMapTapWithoutFetching
        )
    }

    /**
     * Создает фильтр для синхронизации зон доставки и точек самовывоза.
     * @param address наименование адреса.
     */
    private fun createDeliveryFilter(
        salePointList: List<Company>,
        cart: Cart,
        uuid: UUID,
        address: String?
    ): SalePointFilter {

        // Sale point ids are converted to Long for the filter.
        val ids =
            salePointList.map { it.salePointId.toLong() }.asArrayList()

        // Cart items with a null id are dropped; quantityClick is converted to Int for each
        // nomenclature entry.
        val badget =
            cart.items.mapNotNull {
                it.id?.let { id -> NomenclatureInfo(id.toLong(), it.quantityClick.toInt()) }
            }.asArrayList()

        // Stays null until geolocation has produced a position, so early filters carry no sender
        // coordinates.
        val coordinates = myGeoPosition?.toCoordinates()

        // Requests both delivery zones and region info, unlike the nearest-point filter, which
        // turns both off.
        return SalePointFilter(
            uuid = uuid,
            salePointIds = ids,
            nomenclature = badget,
            senderCoordinates = coordinates,
            address = address,
            deliveryZone = true,
            regionInfo = true
        )
    }

    /**
     * Создает фильтр для синхронизации зон доставки.
     */
    private fun createSalePointFilter(
        salePointList: List<Company>,
        cart: Cart,
        uuid: UUID
    ) = createDeliveryFilter(
        salePointList = salePointList,
        cart = cart,
        uuid = uuid,
        address = null
    )

    /**
     * Copies a validated address into the editor fields and pushes room, floor and entrance to the
     * view model. It then reruns deliveryTypeChosen with byUser false, so the map re-centres on
     * the new coordinates without fetching the address again. locality is not updated here.
     */
    private fun deliveryAddressValidated(address: DeliveryAddress) {
        fullAddress = address.address
        deliveryAddress = address
        mRoom = address.apartment
        mFloor = address.floor
        mEntrance = address.entrance

        viewModel.room.value = mRoom
        viewModel.floor.value = mFloor
        viewModel.entrance.value = mEntrance

        addressCoordinate = address.coordinates

        deliveryTypeChosen(deliveryType, false)
    }

    /**
     * Multiplies the difference by 10000 and truncates it, so values match when they differ by
     * less than 0.0001 degrees. For example, 55.75001 and 55.75009 differ by 0.00008, giving 0.8,
     * which truncates to 0, so they match. 55.7500 and 55.7502 give 2, so they do not. A null
     * value counts as 0.0, so two nulls match.
     */
    private fun equivalentCoordinates(a: Double?, b: Double?) =
        ((abs((a ?: 0.0) - (b ?: 0.0))) * 10000).toInt() == 0

    /**
     * Получает адрес из координат.
     */
    private fun fetchAddress(coordinate: SbisMapCoordinate) {
        // Reverse geocoding is requested from the view only when a network is available. Offline,
        // a failure snackbar with the no-wifi icon is shown and nothing is fetched.
        if (networkUtils.isConnected) {
            mView?.fetchAddress(AddressCoordinate(coordinate.latitude, coordinate.longitude))
        } else {
            hostViewModel?.snackbar?.value = InformerData(
                type = InformerType.FAILURE,
                message = resourceProvider.getString(ru.gardetra.sbis.viper.R.string.viper_network_error),
                iconRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_wifi_none
            )
        }
    }

    /**
     * Находит в массиве сохранённых адресов совпадение по координатам полученного в результате
     * подсказки адреса.
     * Если в массиве сохранённых адресов совпадений нет, подставляем введённые вручную
     * квартиру/этаж.
     */
    private fun findInSavedList(
        coordinate: Coordinates?,
        chosenFromList: Boolean = false
    ): DeliveryAddress {

        // Only saved addresses with real, non-stub coordinates are searched. A null host or a null
        // list falls through to createAddress.
        hostViewModel?.deliveryAddressList?.filter {
            it.coordinates?.let { coordinates -> Coordinates.isNotStub(coordinates) } ?: false
        }?.apply {

            // Takes the first saved address whose latitude and longitude both fall within the
            // equivalentCoordinates tolerance.
            find {
                equivalentCoordinates(it.coordinates?.latitude, coordinate?.latitude) &&
                    equivalentCoordinates(
                        it.coordinates?.longitude,
                        coordinate?.longitude
                    )
            }?.let {
                // When chosenFromList is true, the saved apartment, entrance and floor overwrite
                // the typed values and the saved address is returned as is. Otherwise the saved
                // address is returned with the user's typed values.
                return if (chosenFromList) {
                    setRoom(it.apartment)
                    setEntrance(it.entrance)
                    setFloor(it.floor)
                    it
                } else {
                    it.copy(apartment = mRoom, entrance = mEntrance, floor = mFloor)
                }
            }
        }

        // Reached when nothing matched, so the address is built from the editor's own fields.
        return createAddress()
    }

    /**
     * Обрабатываем выбор другого города.
     * Рассматриваем ситуацию, когда пользователь выбрал другой город.
     */
    private fun handleCityChanged(state: CompanyChooserState.Selected) {
        // The map and the address are cleared before anything else. If the state has no company
        // for the current delivery type, the method returns with the map left empty.
        mView?.hideRegions()
        mView?.removePoint()
        mView?.clearAddress()
        publishPoint(null, null, DeliveryAreaInfo.Unavailable())
        val company = state.getSelectedCompany(deliveryType) ?: return
        val cart = hostViewModel?.cart ?: Cart.stub()

        // With an empty sale point list, the company alone is used, so the filter still carries
        // one id.
        val salePoints = if (state.salePoints.isEmpty()) {
            arrayListOf(company)
        } else {
            state.salePoints.asArrayList()
        }
        // Resetting the chosen address and the last tap makes later zone callbacks and
        // deliveryTypeChosen treat the map as untouched.
        hostViewModel?.chosenAddress = null
        lastMapTap = null

        // Regions are shown only if courier delivery is still selected when the zones arrive.
        disposer += interactor
            .getDeliveryAreas(
                createSalePointFilter(salePoints, cart, company.uuid)
            )
            .subscribe {
                mView?.updateDeliveryAreas(it)
                if (deliveryType == DeliveryType.COURIER) {
                    mView?.showRegions(true, null)
                }
            }
    }

    /**
     * Обрабатываем переключение компании.
     *
     * @param company выбранная компания.
     */
    private fun handleCompanyChanged(company: Company) {
        // Stores the new company in the host and drops the current address coordinates, so the map
        // no longer centres on an address from the previous company.
        hostViewModel?.company = company
        addressCoordinate = null
        mView?.clearAddress()
        setCompanyCity() // company поменялась и должен поменяться город компании
        val zoomLevel = SbisMapZoomLevel.HOUSE
        val coordinate = company.address.coordinates.toSbisMapCoordinate()
        // Only self-pickup moves the published point, to the company address at house zoom. For
        // courier delivery the point stays where it was.
        if (deliveryType == DeliveryType.SELF_PICKED) {
            publishPoint(
                point = toMapPositionWithZoom(coordinate, zoomLevel),
                lastUserTap = null,
                deliveryAreaInfo = DeliveryAreaInfo.Self(company),
            )
        }
        mView?.updateSalePointData(company)
        // Bypasses the router's throttle so the company update is not skipped.
        routerProxy.executeWithoutThrottle { updateCompany(company) }
    }

    /**
     * Обрабатываем нажатие на кнопку в нижней части экрана, когда происходит выбор адреса/точки,
     * но еще нет перехода на первый экран процесса оформления заказа.
     */
    private fun handleOnNavigationButtonClickAddressSelect() {
        // For courier delivery the address comes from findInSavedList and is remembered. For
        // pickup it is built from the company address and flagged as pickup and imprecise.
        val isCourier = deliveryType == DeliveryType.COURIER
        hostViewModel?.run {

            company?.let { company ->

                val deliveryAddress = if (isCourier) {
                    findInSavedList(addressCoordinate).also {
                        this@DeliveryAddressEditorPresenter.deliveryAddress = it
                    }
                } else {
                    DeliveryAddress.stub().copy(
                        address = company.address.fullAddress,
                        cityId = company.address.cityId,
                        cityName = company.address.cityName,
                        coordinates = company.address.coordinates,
                        isPickup = true,
                        isImprecisePosition = true
                    )
                }

                // Asks for the nearest sale point for the address. The result is compared with
                // each salePointId as a Long. If a point matches and has uuidSpp, the chain
                // company is chosen and the address saved, then the router goes back; otherwise
                // nothing further happens.
                disposer += interactor
                    .getNearestPoint(
                        SalePointFilter(
                            uuid = company.uuid,
                            salePointIds = salePointList.map { it.salePointId.toLong() }.asArrayList(),
                            nomenclature = ArrayList(),
                            senderCoordinates = null,
                            address = deliveryAddress.addressWithCity,
                            deliveryZone = false,
                            regionInfo = false
                        ),
                        deliveryAddress.isPickup
                    )
                    .subscribe({
                        salePointList.find { company -> company.salePointId.toLong() == it }
                            ?.let { salePoint ->
                                salePoint.uuidSpp?.let { uuidSpp ->
                                    routerProxy.executeWithoutThrottle { chooseChainCompany(uuidSpp) }
                                    // Replaces any earlier pending save, which disposes it.
                                    serialDisposable.set(
                                        interactor.saveAddress(salePoint.uuid, deliveryAddress)
                                            .subscribe {
                                                routerProxy.execute { back() }
                                            }
                                    )
                                }
                            }
                    }, { error ->
                        error.printStackTrace()
                        // A failed lookup hides the progress bar that onNavigationButtonClick
                        // showed and shows a generic error.
                        this@DeliveryAddressEditorPresenter.setProgressBarVisible(false)
                        this@DeliveryAddressEditorPresenter.processError(
                            resourceProvider.getString(ru.gardetra.sbis.common.R.string.common_unknown_error)
                        )
                    })
            }
        }
    }

    /**
     * Обрабатываем нажатие на кнопку в нижней части экрана, когда происходит выбор адреса/точки,
     * но начался процесс заказа.
     */
    private fun handleOnNavigationButtonClickOrderFlow() {
        // Courier delivery with a non-blank address finishes the update. Courier delivery without
        // one shows an error. Pickup records the type in the host, clears the host delivery
        // address and moves to the next screen.
        val isCourier = deliveryType == DeliveryType.COURIER

        when {
            isCourier && isAddressValid() -> processUpdatingAddressSuccess()
            isCourier -> showSnackBarAddressError()
            else -> {
                hostViewModel?.deliveryType = DeliveryType.SELF_PICKED
                hostViewModel?.deliveryAddress = null
                mView?.requestNextScreen()
            }
        }
    }

    /**
     * Обновляет список торговых точек компании.
     * @param salePointList торговые точки данной компании.
     */
    private fun handleSalePointsChanged(salePointList: List<Company>) {
        // Stores the sale point list in the host and passes a list to the view for the sale point
        // container.
        hostViewModel?.salePointList = salePointList.asArrayList()
        mView?.initSalePointContainer(salePointList.asArrayList())
    }

    private fun hideKeyboard() {
        mView?.hideKeyboard()
    }

    private fun initScreen(
        typeList: List<DeliveryType>,
        deliveryType: DeliveryType
    ) {
        // The type chooser is visible only when more than one delivery type is offered.
        val showDeliveryTypeChooser = typeList.size > 1

        mView?.setDeliveryTypeChooserVisible(showDeliveryTypeChooser)

        deliveryTypeChosen(
            type = deliveryType,
            byUser = false
        )
    }

    private fun isAddressValid() = fullAddress.isNotBlank()

    /**
     * Passes true to findInSavedList, so a matching saved address brings its own apartment
     * details. The result is emitted paired with false and also stored as the host's chosen
     * address.
     */
    private fun postChosenAddress(coordinate: Coordinates) {
        addressCoordinate = coordinate
        val address = findInSavedList(coordinate, true)
        hostViewModel?.chosenDeliveryAddress?.onNext(address to false)
        hostViewModel?.chosenAddress = address
    }

    private fun processError(errorText: String) {
        hostViewModel?.snackbar?.value = InformerData(
            type = InformerType.ACCENT,
            message = errorText
        )
    }

    /**
     * Устанавливаем тип с которым был завершен процесс обновления адреса и выходим из экрана выбора адреса.
     */
    private fun processUpdatingAddressSuccess() {
        // Sets the host type to courier and stores the resolved address both locally and in the
        // host before requesting the next screen.
        hostViewModel?.deliveryType = DeliveryType.COURIER
        findInSavedList(addressCoordinate).also {
            deliveryAddress = it
            hostViewModel?.deliveryAddress = it
        }
        mView?.requestNextScreen()
    }

    /**
     * Обновляет информацию о точке, зонах доставки и информацию, указанную пользователем.
     *
     * @param point       точка.
     * @param lastUserTap геопозиция нажатая пользователем.
     */
    internal fun publishPoint(
        point: SbisMapPosition.Point?,
        lastUserTap: SbisMapCoordinate?,
        deliveryAreaInfo: DeliveryAreaInfo
    ) {
        // Point, tap and area info go out as one Triple, so observers never see them out of step.
        // A null point with Unavailable info clears the map.
        viewModel.lastMapLocation.value = Triple(point, lastUserTap, deliveryAreaInfo)
    }

    /**
     * Извлекаем координаты города текущей компании.
     */
    private fun setCompanyCity() {
        // The elvis return keeps the previous city coordinates when the host, company or
        // coordinates are null.
        cityCoordinates = hostViewModel?.company?.address?.coordinates ?: return
    }

    /**
     * Keeps the host's delivery type in step with the local one.
     */
    private fun setDeliveryType(value: DeliveryType) {
        deliveryType = value
        hostViewModel?.deliveryType = deliveryType
    }

    private fun setProgressBarVisible(visible: Boolean) {
        hostViewModel?.setProceedButtonProgressBarVisibility(visible)
    }

    /**
     * Отображает адрес доставки на карте.
     */
    private fun showAddressOnMapForCourier(
        coordinates: SbisMapCoordinate?,
        zoomLevel: SbisMapZoomLevel
    ) {
        // Returns silently when there are no coordinates, no map position can be built, or there
        // is no company.
        val point = toMapPositionWithZoom(coordinates ?: return, zoomLevel) ?: return
        val company = hostViewModel?.company ?: return
        disposer += interactor
            .getDeliveryAreaInfo(
                point.center.let { SabyMapGeoPoint(it.latitude, it.longitude) },
                company.uuid,
                hostViewModel?.city?.id
            )
            .subscribe { info ->
                if (deliveryType == DeliveryType.COURIER) {
                    // A response that arrives after the user switched to self-pickup is dropped,
                    // so it cannot overwrite the pickup point.
                    publishPoint(
                        point,
                        lastMapTap,
                        info
                    )

                    // Only an Unavailable result that carries an error code shows a snackbar. The
                    // no-wifi icon goes with network errors; other errors pass 0 as the icon.
                    if (info is DeliveryAreaInfo.Unavailable) {
                        info.errorCode?.run {
                            val icon =
                                if (this == DeliveryAreaInfoError.NETWORK_ERROR) {
                                    ru.gardetra.sbis.design.R.string.design_mobile_icon_wifi_none
                                } else {
                                    0
                                }
                            // The when covers all three error codes, so adding a code to the enum
                            // forces a new message here.
                            val message = when (this) {
                                DeliveryAreaInfoError.NETWORK_ERROR -> ru.gardetra.sbis.viper.R.string.viper_network_error
                                DeliveryAreaInfoError.DELIVERY_ERROR, DeliveryAreaInfoError.UNKNOWN_ERROR -> {
                                    ru.gardetra.sbis.common.R.string.common_unknown_error
                                }
                            }

                            hostViewModel?.snackbar?.value = InformerData(
                                type = InformerType.FAILURE,
                                message = resourceProvider.getString(message),
                                iconRes = icon
                            )
                        }
                    }

                }
            }
    }

    /**
     * Выводит сообщение об ошибке адреса, когда пользователь не указал его.
     */
    private fun showSnackBarAddressError() {
        // Hides the progress bar that onNavigationButtonClick turned on.
        processError(
            resourceProvider.getString(
                R.string.delivery_address_editor_alert_address
            )
        )
        setProgressBarVisible(false)
    }

    /**
     * Подписываем DeliveryAddressEditorPresenter на полученные геолокацией координаты.
     */
    private fun subscribeGeoPositionSubject() {
        // Each position is stored and updates the distance on the company card. Only the first
        // position, before any map interaction and while no address is chosen, moves the camera
        // and fetches an address. Setting wasMapInteraction ensures this happens once.
        disposer += geoPosition.subscribe { position ->
            myGeoPosition = position

            if (!wasMapInteraction && hostViewModel?.chosenAddress == null) {
                wasMapInteraction = true
                mView?.moveCameraToLocation(
                    toMapPositionWithZoom(position, SbisMapZoomLevel.HOUSE)
                )
                fetchAddress(position)
            }

            mView?.setDistanceToCompanyCard(position)
        }
    }

    /**
     * Picks the coordinate to centre on. Self-pickup uses selfPickedCompany or the host company.
     * Courier delivery uses addressCoordinate, then geolocation, then a preselected address or the
     * city coordinates at BIG_CITY zoom. The coordinate stays null when none of these exist.
     */
    override fun deliveryTypeChosen(type: DeliveryType, byUser: Boolean) {
        setDeliveryType(type)

        val isSelfPickup = type == DeliveryType.SELF_PICKED

        mView?.requestLayoutByDeliveryType(
            type,
            hostViewModel?.deliveryTypeList ?: emptyList()
        )

        var zoomLevel = SbisMapZoomLevel.HOUSE
        var coordinate: SbisMapCoordinate? = null

        when {
            isSelfPickup -> {
                // Центрируем карту по выбранной точке самовывоза или по координатам компании.
                coordinate = if (selfPickedCompany != null) {
                    selfPickedCompany
                } else {
                    hostViewModel?.company
                }?.address?.coordinates?.toSbisMapCoordinate()
            }
            addressCoordinate != null -> {
                coordinate = addressCoordinate?.toSbisMapCoordinate()
            }
            myGeoPosition != null -> {
                coordinate = myGeoPosition
            }
            cityCoordinates != null -> {
                val preSelectedAddress = hostViewModel?.preSelectedAddress
                coordinate = if (preSelectedAddress != null) {
                    preSelectedAddress.coordinates?.toSbisMapCoordinate()
                } else {
                    cityCoordinates?.toSbisMapCoordinate()
                }
                zoomLevel = SbisMapZoomLevel.BIG_CITY
            }
        }

        if (isSelfPickup) {
            mView?.hideRegions()
        } else {
            // The coordinate is passed to showRegions only after the user has tapped the map;
            // otherwise null is passed.
            mView?.showRegions(true, if (lastMapTap != null) coordinate else null)
        }

        val hasPresavedDeliveryAddressPickup =
            hostViewModel?.preSelectedAddress?.isPickup ?: false

        // Only a user's switch triggers side effects. Self-pickup asks for a schedule update.
        // Courier delivery fetches the address again when a coordinate is known, unless a
        // preselected pickup address sits at exactly that coordinate.
        if (byUser) {
            when {
                isSelfPickup ->
                    hostViewModel?.updateSelfPickupDeliveryScheduleSubject?.onNext(Unit)
                (addressCoordinate != null || myGeoPosition != null) && coordinate != null -> {
                    // Compares the converted coordinates with ==, not with the tolerance of
                    // equivalentCoordinates.
                    val areAddressesEqual =
                        hostViewModel?.preSelectedAddress?.coordinates?.toSbisMapCoordinate() == coordinate
                    if (!hasPresavedDeliveryAddressPickup || !areAddressesEqual) {
                        fetchAddress(coordinate)
                    }
                }
                else -> Unit
            }
        }

        when {
            // Without a coordinate the method returns here, so no pickup point is published.
            isSelfPickup -> {
                toMapPositionWithZoom(coordinate ?: return, zoomLevel)?.run {
                    hostViewModel?.company?.let { company ->
                        publishPoint(
                            this,
                            null,
                            DeliveryAreaInfo.Self(company)
                        )
                    }
                }
            }
            lastMapTap == null && hasPresavedDeliveryAddressPickup -> {
                /**
                 * Если был выбран сохраненный адрес в режиме самовывоза, исключаем показ
                 * курьерских зон. При переключении типа доставки на "курьер" пользователь вновь
                 * увидит зоны доставки
                 */
                publishPoint(
                    null,
                    null,
                    DeliveryAreaInfo.Unavailable()
                )
            }
            // With no chosen address in courier mode, the point is cleared instead of showing an
            // unconfirmed location.
            hostViewModel?.chosenAddress == null -> {
                publishPoint(
                    null,
                    null,
                    DeliveryAreaInfo.Unavailable()
                )
            }
            else -> {
                // Centres on the chosen coordinate, then asynchronously publishes the
                // delivery-area info for it.
                showAddressOnMapForCourier(coordinate, zoomLevel)
            }
        }
    }

    /**
     * clear leaves the container usable for the next attach. Setting null disposes any pending
     * save. The host view model's destroy is called before the base detach.
     */
    override fun detachView() {
        disposer.clear()
        serialDisposable.set(null)

        hostViewModel?.destroy()

        saveAddressButtonPresenter.detachSaveAddressButtonView()

        super.detachView()
    }

    /**
     * Without a known position, the view is asked to check location permissions and the tap is
     * remembered. With one, the address at that position is fetched. The tap always counts as
     * handled.
     */
    override fun handleCurrentLocationButtonTap(): Boolean {
        if (myGeoPosition == null) {
            isLocationRequestedByTap = true
            mView?.checkLocationPermissions()
        } else {
            fetchAddress(myGeoPosition ?: return true)
        }
        return true
    }

    /**
     * Taps are ignored in self-pickup mode. A requested tap fetches even when the no-fetch flag is
     * set. A tap in imprecise mode posts its coordinates without reverse geocoding. Every path
     * returns false.
     */
    override fun handleMapTap(coordinate: SbisMapCoordinate): Boolean {
        if (deliveryType == DeliveryType.SELF_PICKED) {
            return false
        }
        lastMapTap = coordinate
        wasMapInteraction = true
        when {
            isRequestedMapTap -> fetchAddress(coordinate)
            handleMapTapWithoutFetching -> postChosenAddress(coordinate.toCoordinates())
            else -> fetchAddress(coordinate)
        }
        hideKeyboard()
        return false
    }

    /**
     * The filter carries the host's current address text, and an empty sale point list falls back
     * to the company. For courier delivery, showRegions(true) is used after a tap or with no
     * chosen address. Otherwise showRegions(false) is used and the chosen address is shown at
     * house zoom.
     */
    override fun initDeliveryData() {
        hostViewModel?.apply {

            val salePoints = if (salePointList.isEmpty()) {
                arrayListOf(company)
            } else {
                salePointList
            }

            disposer += interactor
                .getDeliveryAreas(
                    salePointFilter = createDeliveryFilter(
                        salePoints,
                        cart,
                        company.uuid,
                        deliveryAddress?.address
                    )
                )
                .subscribe {
                    mView?.updateDeliveryAreas(it)
                    if (this@DeliveryAddressEditorPresenter.deliveryType == DeliveryType.COURIER) {
                        if (lastMapTap != null || chosenAddress == null) {
                            mView?.showRegions(true, null)
                        } else {
                            mView?.showRegions(false, null)
                            val coordinate = chosenAddress?.coordinates?.toSbisMapCoordinate()
                            //отображаем полученный адрес доставки.
                            showAddressOnMapForCourier(coordinate, SbisMapZoomLevel.HOUSE)
                        }
                    }
                }
        }
    }

    /**
     * One filter, without address text, feeds both the pickup-point request, whose result goes to
     * InitSalePointsAction, and the zone request. The zone handling matches initDeliveryData.
     */
    override fun initSalePointsData() {
        hostViewModel?.apply {
            val salePoints = if (salePointList.isEmpty()) {
                arrayListOf(company)
            } else {
                salePointList
            }
            val salePointsFilter =
                createSalePointFilter(salePoints, cart, company.uuid)

            disposer += interactor
                .getPickupPoints(
                    salePointsFilter,
                    orderTypeOfDelivery ?: OrderFlowType.FOOD_DELIVERY
                )
                .subscribe(InitSalePointsAction(this, this@DeliveryAddressEditorPresenter))

            disposer += interactor
                .getDeliveryAreas(
                    salePointFilter = salePointsFilter
                )
                .subscribe {
                    mView?.updateDeliveryAreas(it)
                    if (this@DeliveryAddressEditorPresenter.deliveryType == DeliveryType.COURIER) {
                        if (lastMapTap != null || chosenAddress == null) {
                            mView?.showRegions(true, null)
                        } else {
                            mView?.showRegions(false, null)
                            val coordinate = chosenAddress?.coordinates?.toSbisMapCoordinate()
                            //отображаем полученный адрес доставки.
                            showAddressOnMapForCourier(coordinate, SbisMapZoomLevel.HOUSE)
                        }
                    }
                }
        }
    }

    override fun onButtonBackClick() {
        routerProxy.execute { back() }
    }

    override fun onCityChooserClicked() {
        hostViewModel?.let {
            routerProxy.executeWithoutThrottle(CityChooserOpenAction(it))
        }
    }

    /**
     * dispose, unlike clear, also disposes anything added later. Cancelling the scope drops any
     * confirmation still being emitted. The host is marked as having the editor panel closed.
     */
    override fun onDestroy() {
        routerProxy.onDestroy()

        disposer.dispose()
        serialDisposable.dispose()

        coroutineScope.cancel()

        hostViewModel?.isDeliveryAddressEditorPanelOpened = false
        super.onDestroy()
    }

    /**
     * Sends the last published location again, so a map that becomes ready late still gets the
     * current point.
     */
    override fun onMapReady() {
        viewModel.lastMapLocation.notifyObserver()
    }

    /**
     * The progress bar is shown first; the error paths and the pickup lookup are responsible for
     * hiding it. In the order flow, a picked sale point becomes the host company, and a change
     * with a null company is announced, which this presenter's own subscriber ignores.
     */
    override fun onNavigationButtonClick() {
        setProgressBarVisible(true)
        hideKeyboard()

        if (hostViewModel?.deliveryAddressEditorCaller == DeliveryAddressEditorCaller.ORDER) {
            handleOnNavigationButtonClickOrderFlow()
            selfPickedCompany?.let {
                hostViewModel?.company = it
                hostViewModel?.salePointChangeSubject?.onNext(false to null)
            }
        } else {
            handleOnNavigationButtonClickAddressSelect()
        }
    }

    /**
     * Affects both the next handleMapTap and the next shouldUpdateAddress call.
     */
    override fun onRequestedMapTap() {
        isRequestedMapTap = true
    }

    override fun onShowSalePointSelection() {
        hostViewModel?.run {
            // The panel receives the host's sale point list and the current company's identifiers,
            // and results are keyed by the fixed string shown.
            routerProxy.executeWithoutThrottle { val router = this
                router.showSalePointsPanel(
                    SalePointSelectionParams(
                        company.legalInfo.parentCompanyId,
                        company.uuidSpp,
                        company.clientId,
                        salePointList,
                        company.address.coordinates,
                        "SALE_POINT_CLOSE_RESULT_KEY",
                        flowType = orderTypeOfDelivery ?: OrderFlowType.FOOD_DELIVERY
                    )
                )
            }
        }
    }

    /**
     * Like setFloor and setRoom, it only stores the value, which is applied on the next
     * createAddress or findInSavedList.
     */
    override fun setEntrance(entrance: String) {
        mEntrance = entrance
    }

    override fun setFloor(floor: String) {
        mFloor = floor
    }

    override fun setRoom(room: String) {
        mRoom = room
    }

    /**
     * The emit runs on the main scope. If no shouldUpdateAddress call is waiting, the value is
     * lost because the flow has no replay.
     */
    override fun setUpdateAddressInAddressChooser(shouldUpdate: Boolean) {
        coroutineScope.launch {
            confirmationFlow.emit(shouldUpdate)
        }
    }

    /**
     * Without a requested map tap, the answer is true at once. The flag is reset before the null
     * check, so one request governs one call. The view is asked on the main thread, then the call
     * suspends until the next confirmation is emitted.
     */
    override suspend fun shouldUpdateAddress(addressModel: AddressModel?): Boolean {
        if (!isRequestedMapTap) return true

        isRequestedMapTap = false
        addressModel ?: return true

        withContext(Dispatchers.Main) {
            mView?.requestAddressUpdate(addressModel)
        }

        return confirmationFlow.first()
    }

    /**
     * There are three outcomes. A null or blank suggestion shows an error and clears the address.
     * Real coordinates are posted as the chosen address. A named address without usable
     * coordinates enables imprecise mode, so the next map tap supplies its coordinates.
     */
    override fun streetSelect(addressModel: AddressModel?) {
        val addressCoordinate =
            addressModel?.let { Coordinates(it.coords.latitude, it.coords.longitude) }
        fullAddress = addressModel?.name ?: ""
        locality = addressModel?.locality ?: ""
        this@DeliveryAddressEditorPresenter.addressCoordinate = addressCoordinate
        handleMapTapWithoutFetching = false
        mView?.validField(fullAddress.isNotBlank())

        if (addressModel == null || addressModel.name.isBlank()) {
            processError(
                resourceProvider.getString(
                    R.string.delivery_address_editor_cant_geo
                )
            )
            fullAddress = ""
            locality = ""
            this@DeliveryAddressEditorPresenter.addressCoordinate = null
        } else if (addressCoordinate != null && !Coordinates.isStub(addressCoordinate)) {
            postChosenAddress(addressCoordinate)
        } else {
            handleMapTapWithoutFetching = true
            this@DeliveryAddressEditorPresenter.addressCoordinate = null
            processError(
                resourceProvider.getString(
                    R.string.delivery_address_editor_cant_geo_coord
                )
            )
        }
    }

    override fun toLocationAppSettings() {
        routerProxy.executeWithoutThrottle { toLocationAppSettings() }
    }

    override fun toLocationSettings() {
        routerProxy.executeWithoutThrottle { toLocationSettings() }
    }

    /**
     * super.attachView runs first so that mView is set before the view is used. The geolocation
     * subscription is made before the host is initialised.
     */
    override fun attachView(view: DeliveryAddressEditorViewContract.View) {
        super.attachView(view)

        saveAddressButtonPresenter.attachSaveAddressButtonView(
            view,
            hostViewModel?.company?.clientId
        )

        subscribeGeoPositionSubject()

        hostViewModel?.apply {
            init()

            // With several types, the editor starts in self-pickup when the preselected address is
            // a pickup one, and in courier delivery otherwise. With one type, that type is used;
            // with none, the value is null. Only the view's chooser receives this value, while
            // initScreen receives the host's deliveryType property.
            val deliveryType = if (deliveryTypeList.size > 1) {
                if (preSelectedAddress?.isPickup == true) {
                    DeliveryType.SELF_PICKED
                } else {
                    DeliveryType.COURIER
                }
            } else {
                deliveryTypeList.firstOrNull()
            }

            mView?.initDeliveryTypes(deliveryTypeList, deliveryType)
            saveAddressButtonPresenter.initSaveAddressButton(
                isOrderFlowStarted,
                preSelectedAddress,
                company.clientId
            )

            isDeliveryAddressEditorPanelOpened = true
            setCompanyCity()

            initScreen(deliveryTypeList, this.deliveryType)

            // Подписываем презентер на выбор пользователем самовывоза.
            disposer += selfPickedChosenSubject.subscribe {
                // The chooser is reset to self-pickup before deliveryTypeChosen runs as a user
                // action, so the schedule update is triggered.
                view.initDeliveryTypes(deliveryTypeList, DeliveryType.SELF_PICKED)
                deliveryTypeChosen(DeliveryType.SELF_PICKED, true)
            }

            // Подписываем презентер на событие смены компании.
            disposer += companyChooserEventProvider.companyChooserEventSubject.subscribe {
                handleCompanyChanged(it)
            }

            //Подписываем презентер на событие смены города в шторке выбора компании.
            if (shouldShowCityChooser) {
                disposer +=
                    interactor.observeCurrentCity(company).subscribe { city ->
                        view.updateCityView(city)
                    }
            }

            //Подписываем презентер на событие смены компании.
            disposer += interactor.observeCompanyChanged(
                company = company,
                nomList = cart.items.filter {
                    // Items without an id are filtered out before the non-null assertion. This
                    // request uses quantityInCart, whereas createDeliveryFilter uses
                    // quantityClick.
                    it.id != null
                }.map {
                    NomenclatureInfo(
                        it.id!!,
                        it.quantityInCart
                    )
                },
                type = orderTypeOfDelivery ?: OrderFlowType.FOOD_DELIVERY
            ).subscribe { state ->
                if (state is CompanyChooserState.Selected) {
                    // The host list is replaced before handleCityChanged reloads the zones.
                    salePointList = state.salePoints.asArrayList()
                    handleCityChanged(state)
                }
            }

            //Подписываем презентер на событие смены торговой точки.
            disposer += salePointChangeSubject.subscribe { (_, company) ->
                company ?: return@subscribe
                // Pairs without a company are skipped by the early return above. Otherwise the
                // sale point is stored and shown in the view.
                this@DeliveryAddressEditorPresenter.selfPickedCompany = company
                this@DeliveryAddressEditorPresenter.selfPickedCompany?.let { mView?.updateSalePointData(it) }
            }

            // Подписка на обновление валидного адреса
            disposer += validDeliveryAddress.subscribe {
                deliveryAddressValidated(it)
            }

            // Подписка на обновление невалидного адреса
            disposer += nonValidDeliveryAddressChosen.subscribe {
                mView?.showNonValidDeliveryAddressChosen(it.coordinates?.toSbisMapCoordinate())
            }

            // Подписка на изменение даты доставки
            disposer += selectedDateSubject.subscribe {
                // A new delivery date re-sends the published location, but only in self-pickup
                // mode.
                if (this@DeliveryAddressEditorPresenter.deliveryType == DeliveryType.SELF_PICKED) {
                    viewModel.lastMapLocation.notifyObserver()
                }
            }
        }
    }

    /**
     * None of these map callbacks does any work: the tap and error handlers return false, and the
     * others return Unit.
     */
    override fun handleClusterTap(pointList: List<SbisMapBasePoint>): Boolean {
        return false
    }

    override fun handlePointTap(point: SbisMapBasePoint): Boolean {
        return false
    }

    override fun onDeselectPoint(point: SbisMapBasePoint) = Unit

    override fun onDrawRoute(routeInfo: SbisMapRouteInfo) = Unit

    override fun onHideRoute(routeInfo: SbisMapRouteInfo) = Unit

    override fun onMapPositionChanged(
        isFinished: Boolean,
        reason: SbisMapPositionChangeReason
    ) = Unit

    override fun onSelectPoint(point: SbisMapBasePoint) = Unit

    override fun showRouteFetchingError(
        routeFetchingError: SbisMapRouteFetchingError,
        query: SbisMapRouteQuery
    ): Boolean {
        return false
    }
}
