package ru.gardetra.showcase.delivery_regions.impl.delivery_viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.Date
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorCaller
import ru.obnera.models.model.City
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryPrice
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.showcase.delivery_regions.DeliveryRegionsPlugin
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsInteractor

/**
 * Реализация вью модели для Dialog Fragment доставки.
 *
 * @property companyInt           компания, для которой получаем типы доставки и проверяем адреса доставки.
 * @param addressToEdit           адрес доставки, который необходимо предзаполнить в редакторе.
 * @property interactor           интерактор, из которого получаем список типов доставки и проверку адреса.
 * @property shouldShowCityChooser - флаг, показывающий, нужно ли разрешать поменять город
 */
class DeliveryHostViewModelImpl(
    private val companyInt: Company,
    private val deliveryAddressInt: DeliveryAddress?,
    private val interactor: DeliveryRegionsInteractor,
    editorCaller: DeliveryAddressEditorCaller,
    addressToEdit: DeliveryAddress?,
    salePointListInt: List<Company>,
    override val shouldShowCityChooser: Boolean
) :
    DeliveryHostViewModel {

    /**
     * This holds the city and address-validation subscriptions and is emptied both in destroy() and
     * at the start of each init().
     */
    private val compositeDisposable = CompositeDisposable()

    override var deliveryTypeList = arrayListOf<DeliveryType>()
    override var deliveryType = DeliveryType.COURIER
    override var isDeliveryAddressEditorPanelOpened: Boolean= false
    override val isOrderFlowStarted = false
    override var orderTypeOfDelivery: OrderFlowType? = null
    override val selfPickedChosenSubject: PublishSubject<Unit> = PublishSubject.create()
    override var deliveryAddress: DeliveryAddress? = deliveryAddressInt
    override val preSelectedAddress: DeliveryAddress? = addressToEdit
    override var company: Company = companyInt
        set(value) {
            // Assigning a company re-runs init(), which reloads the delivery types and
            // re-subscribes to address choices.
            field = value
            init()
        }

    override var salePointList: ArrayList<Company> = ArrayListExt.asArrayList(salePointListInt)
    override val deliveryAddressEditorCaller: DeliveryAddressEditorCaller = editorCaller
    override val salePointChangeSubject: PublishSubject<Pair<Boolean, Company?>> = PublishSubject.create()
    override var chosenAddress: DeliveryAddress? = deliveryAddressInt
    override val validDeliveryAddress = PublishSubject.create<DeliveryAddress>().apply {
        if (deliveryAddressInt != null) {
            onNext(deliveryAddressInt)
        }
    }

    override val nonValidDeliveryAddressChosen = PublishSubject.create<DeliveryAddress>()
    override val selectedDateSubject: PublishSubject<Date> = PublishSubject.create()
    override val updateSelfPickupDeliveryScheduleSubject: PublishSubject<Unit> = PublishSubject.create()

    override val chosenDeliveryAddress: PublishSubject<Pair<DeliveryAddress, Boolean>> = PublishSubject.create()
    override var deliveryAddressList: List<DeliveryAddress> = listOf()
    override var chainCompaniesList: ArrayList<Company> = arrayListOf()
    override var cart: Cart = Cart.stub()

    override var alertPickupTermsText: String = ""
    override val snackbar: MutableLiveData<InformerData> = MutableLiveData()
    override var fasterStringTime: String = ""

    override var deliveryPrice: DeliveryPrice = DeliveryPrice.stub()
    override val showAlert: PublishSubject<String> = PublishSubject.create()
    override val courierDeliveryPrice = BigDecimal.ZERO

    /*
        Сабжект, который хранит в себе событие выбора города для доставки.
    */
    private val chosenCity: BehaviorSubject<City> = BehaviorSubject.create()

    override var city: City = City.stubFromCompany(company)
        /* Имеет наивысший приоритет результат выбора города. В противном случае используем город-заглушку,
        построенный по данным компании. */
        get() = chosenCity.value ?: City.stubFromCompany(company)

    private fun reloadInfo() {
        val allowedDeliveryTypesLists = ArrayList<ArrayList<DeliveryType>>()

        // Without sale points, the delivery types come from the company itself. Otherwise each
        // point is asked separately.
        if (salePointList.isEmpty()) allowedDeliveryTypesLists.add(ArrayListExt.asArrayList(interactor.getDeliveryTypes(company.uuid)))
        else {
            this.salePointList.forEach {
                allowedDeliveryTypesLists.add(ArrayListExt.asArrayList(interactor.getDeliveryTypes(it.uuid)))
            }
        }

        /**
         * Собираем типы доставки (в порядке объявления), которые поддерживает хотя бы одна из точек.
         * Основным выбираем курьерскую доставку, если она есть в списке, иначе первый доступный тип.
         */
        val sharedDeliveryTypes = DeliveryType.values().filter { deliveryType ->
            allowedDeliveryTypesLists.any { typeList ->
                typeList.contains(deliveryType)
            }
        }

        deliveryTypeList = ArrayListExt.asArrayList(sharedDeliveryTypes)

        // If no point returns any type, the list stays empty and COURIER is still used as the
        // fallback.
        deliveryType = deliveryTypeList.find { type -> type == DeliveryType.COURIER }
            ?: deliveryTypeList.firstOrNull()
                    ?: DeliveryType.COURIER
    }

    override fun destroy() {
        // clear() rather than dispose() keeps the container usable, so init() can add
        // subscriptions to it again.
        compositeDisposable.clear()
    }

    override fun init() {
        // Clearing first means that when init() runs again (for example from the company setter),
        // the old subscriptions are replaced rather than kept alongside the new
        // ones.
        compositeDisposable.clear()

        /*
            Подписываемся на событие выбора города.
        */
        compositeDisposable.add(DeliveryRegionsPlugin.cityChooserCityEvent.subscribe({ chosenCity.onNext(it) }, { chosenCity.onError(it) }))
        reloadInfo()

        // Every chosen address is validated separately. With switchMapMaybe a newer choice cancels
        // a check still in flight, so only the latest result is emitted; a failed check emits nothing.
        compositeDisposable.add(chosenDeliveryAddress.switchMapMaybe {
            val address = it.first

            (address.coordinates?.let { coordinatesInt ->
                interactor.validateAddressByPoint(
                    SabyMapGeoPoint(
                        coordinatesInt.latitude,
                        coordinatesInt.longitude
                    ),
                    company.uuid,
                    chosenCity.value?.id ?: company.address.cityId
                )

            } ?: Single.just(false)).map { valid -> address to valid }
                .toMaybe()
                .onErrorComplete()
        }.subscribe { (address, validationResult) ->
            if (deliveryType == DeliveryType.COURIER) {

                if (validationResult)
                    validDeliveryAddress.onNext(address)
                else
                    nonValidDeliveryAddressChosen.onNext(address)
            }
        })
    }

    override fun setProgressBarVisibility(visible: Boolean) {}

    override fun setProceedButtonProgressBarVisibility(visible: Boolean, withLongDelay: Boolean) {}
}
