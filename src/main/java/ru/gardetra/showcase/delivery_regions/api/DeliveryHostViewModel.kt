package ru.gardetra.showcase.delivery_regions.api

import androidx.lifecycle.MutableLiveData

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
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.viper.informer.InformerData

/**
 * View model, являющаяся контейнером общих данных, используемых как в фичах checkout, так и в фичах delivery
 */
interface DeliveryHostViewModel {

    /**
     * Выбранная компания
     */
    var company: Company

    /**
     * Выбранный адрес доставки
     */
    var chosenAddress: DeliveryAddress?

    /**
     * Применение адреса доставки
     */
    val chosenDeliveryAddress: PublishSubject<Pair<DeliveryAddress, Boolean>>

    /**
     * Список доступных адресов доставки
     */
    var deliveryAddressList: List<DeliveryAddress>

    /**
     * Предварительно выбранный адрес доставки
     */
    val preSelectedAddress: DeliveryAddress?

    /**
     * Вызов редактора адреса
     */
    val deliveryAddressEditorCaller: DeliveryAddressEditorCaller

    /**
     * Открыта ли панель редактора адреса
     */
    var isDeliveryAddressEditorPanelOpened: Boolean

    /**
     * Выбранная дата доставки
     */
    val selectedDateSubject: PublishSubject<Date>

    /**
     * Выбранная корзина
     */
    var cart: Cart

    /**
     * Актуальный способ доставки
     */
    var deliveryType: DeliveryType

    /**
     * Тип оформления заказа
     */
    var orderTypeOfDelivery: OrderFlowType?

    /**
     * Адрес доставки
     */
    var deliveryAddress: DeliveryAddress?

    /**
     * Список компаний
     */
    var chainCompaniesList: ArrayList<Company>

    /**
     * Текст алерта об условиях самовывоза
     */
    var alertPickupTermsText: String

    /**
     * Список пунктов выдачи
     */
    var salePointList: ArrayList<Company>

    /**
     * Смена пункта выдачи
     */
    val salePointChangeSubject: PublishSubject<Pair<Boolean, Company?>>

    /**
     * Время доставки
     */
    var fasterStringTime: String

    /**
     * Доступные способы доставки
     */
    var deliveryTypeList: ArrayList<DeliveryType>

    /**
     * Запущено ли оформление заказа
     */
    val isOrderFlowStarted: Boolean

    /**
     * Выбранный город
     */
    var city: City

    /**
     * Информер
     */
    val snackbar: MutableLiveData<InformerData>

    /**
     * Read-only here; only the implementation decides when the city chooser appears.
     */
    val shouldShowCityChooser: Boolean

    /**
     * Цена на доставку
     */
    var deliveryPrice: DeliveryPrice

    /**
     * Агрегированная цена для курьерской доставки
     */
    val courierDeliveryPrice: BigDecimal

    /**
     * Выбран некорректно заполненный адрес доставки
     */
    val nonValidDeliveryAddressChosen: PublishSubject<DeliveryAddress>

    /**
     * Выбран корректно заполненный адрес доставки
     */
    val validDeliveryAddress: PublishSubject<DeliveryAddress>

    /**
     * Показать алерт
     */
    val showAlert: PublishSubject<String>

    /**
     * PublishSubject replays nothing, so these Unit signals reach only subscribers already present
     * when they fire.
     */
    val selfPickedChosenSubject: PublishSubject<Unit>

    val updateSelfPickupDeliveryScheduleSubject: PublishSubject<Unit>

    fun setProgressBarVisibility(visible: Boolean)

    /**
     * withLongDelay defaults to false, so callers may pass visibility alone.
     */
    fun setProceedButtonProgressBarVisibility(visible: Boolean, withLongDelay: Boolean = false)
    /**
     * init and destroy do nothing by default, so implementations override them only when they need
     * setup or teardown.
     */
    fun init() {}

    fun destroy() {}
}
