/*
 * Adapts two hosts into one DeliveryHostViewModel for the newer delivery flow. Order-flow state
 * goes through hostViewModel: companies, sale points, delivery type, the delivery address, the
 * editor-panel flag and the sale-point, date and schedule subjects. The cart, city, chosen
 * address, prices, lists, alert and snackbar channels, init, destroy and the progress bars go to
 * deliveryHostViewModel. Apart from a fixed order-flow flag the wrapper keeps no state, so each
 * getter reads its host on every access and each setter writes straight into it. Anything else
 * holding either host therefore sees the same values.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel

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
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel

internal class OrderFlowHostViewModelWrapperNew(private val deliveryHostViewModel: DeliveryHostViewModel,
                                                private val hostViewModel: OrderFlowHostViewModel) : DeliveryHostViewModel {

    /**
     * The getter runs again on every read, so a list replaced on hostViewModel elsewhere is seen
     * at once.
     */
    override var chainCompaniesList: ArrayList<Company>
        get() = hostViewModel.chainCompaniesList
        set(value) {
            hostViewModel.chainCompaniesList = value
        }

    override var company: Company
        get() = hostViewModel.company
        set(value) {
            hostViewModel.company = value
        }

    override var deliveryAddress: DeliveryAddress?
        get() = hostViewModel.deliveryAddress
        set(value) {
            hostViewModel.deliveryAddress = value
        }

    override var deliveryType: DeliveryType
        get() = hostViewModel.deliveryType
        set(value) {
            hostViewModel.deliveryType = value
        }

    /**
     * Subjects are passed through unwrapped, so emissions and subscriptions act on whatever
     * subject hostViewModel's getter returns.
     */
    override val salePointChangeSubject: PublishSubject<Pair<Boolean, Company?>>
        get() = hostViewModel.salePointChangeSubject

    override var salePointList: ArrayList<Company>
        get() = hostViewModel.salePointList
        set(value) {
            hostViewModel.salePointList = value
        }

    override val selectedDateSubject: PublishSubject<Date>
        get() = hostViewModel.selectedDateSubject

    override val updateSelfPickupDeliveryScheduleSubject: PublishSubject<Unit>
        get() = hostViewModel.updateSelfPickupDeliveryScheduleSubject

    /**
     * Kept on hostViewModel, so the order flow and this editor share one open/closed flag.
     */
    override var isDeliveryAddressEditorPanelOpened: Boolean
        get() = hostViewModel.isDeliveryAddressEditorPanelOpened
        set(value) {
            hostViewModel.isDeliveryAddressEditorPanelOpened = value
        }

    /**
     * Constant true, not read from either host.
     */
    override val isOrderFlowStarted: Boolean = true

    /**
     * Only deliveryHostViewModel is torn down; hostViewModel gets no destroy call from here.
     */
    override fun destroy() {
        deliveryHostViewModel.destroy()
    }

    /**
     * From here on, delivery-specific state is forwarded to deliveryHostViewModel instead of
     * hostViewModel.
     */
    override var alertPickupTermsText: String
        get() {
            return deliveryHostViewModel.alertPickupTermsText
        }
        set(value) {
            deliveryHostViewModel.alertPickupTermsText = value
        }

    override var cart: Cart
        get() {
            return deliveryHostViewModel.cart
        }
        set(cart) {
            deliveryHostViewModel.cart = cart
        }

    /**
     * Stored on the delivery host, separately from the hostViewModel-backed deliveryAddress above;
     * this wrapper does not keep the two in step.
     */
    override var chosenAddress: DeliveryAddress?
        get() {
            return deliveryHostViewModel.chosenAddress
        }
        set(address) {
            deliveryHostViewModel.chosenAddress = address
        }

    override val chosenDeliveryAddress: PublishSubject<Pair<DeliveryAddress, Boolean>>
        get() {
            return deliveryHostViewModel.chosenDeliveryAddress
        }

    override var city: City
        get() {
            return deliveryHostViewModel.city
        }
        set(city) {
            deliveryHostViewModel.city = city
        }

    /**
     * Read-only through this wrapper, so callers cannot change the price here.
     */
    override val courierDeliveryPrice: BigDecimal
        get() {
            return deliveryHostViewModel.courierDeliveryPrice
        }

    /**
     * The delivery host decides which caller the editor reports, whereas the old wrapper always
     * returns ORDER.
     */
    override val deliveryAddressEditorCaller: DeliveryAddressEditorCaller
        get() {
            return deliveryHostViewModel.deliveryAddressEditorCaller
        }

    override var deliveryAddressList: List<DeliveryAddress>
        get() {
            return deliveryHostViewModel.deliveryAddressList
        }
        set(list) {
            deliveryHostViewModel.deliveryAddressList = list
        }

    override var deliveryPrice: DeliveryPrice
        get() {
            return deliveryHostViewModel.deliveryPrice
        }
        set(price) {
            deliveryHostViewModel.deliveryPrice = price
        }

    override var deliveryTypeList: ArrayList<DeliveryType>
        get() {
            return deliveryHostViewModel.deliveryTypeList
        }
        set(list) {
            deliveryHostViewModel.deliveryTypeList = list
        }

    override var fasterStringTime: String
        get() {
            return deliveryHostViewModel.fasterStringTime
        }
        set(value) {
            deliveryHostViewModel.fasterStringTime = value
        }

    override val nonValidDeliveryAddressChosen: PublishSubject<DeliveryAddress>
        get() {
            return deliveryHostViewModel.nonValidDeliveryAddressChosen
        }

    override var orderTypeOfDelivery: OrderFlowType?
        get() {
            return deliveryHostViewModel.orderTypeOfDelivery
        }
        set(type) {
            deliveryHostViewModel.orderTypeOfDelivery = type
        }

    /**
     * Taken from deliveryHostViewModel's own preselection, not from chosenAddress as the old
     * wrapper does.
     */
    override val preSelectedAddress: DeliveryAddress?
        get() {
            return deliveryHostViewModel.preSelectedAddress
        }

    override val selfPickedChosenSubject: PublishSubject<Unit>
        get() {
            return deliveryHostViewModel.selfPickedChosenSubject
        }

    /**
     * Whether the city chooser appears depends on deliveryHostViewModel; the old wrapper always
     * hides it.
     */
    override val shouldShowCityChooser: Boolean
        get() {
            return deliveryHostViewModel.shouldShowCityChooser
        }

    override val showAlert: PublishSubject<String>
        get() {
            return deliveryHostViewModel.showAlert
        }

    override val snackbar: MutableLiveData<InformerData>
        get() {
            return deliveryHostViewModel.snackbar
        }

    override val validDeliveryAddress: PublishSubject<DeliveryAddress>
        get() {
            return deliveryHostViewModel.validDeliveryAddress
        }

    /**
     * Only deliveryHostViewModel is initialized; hostViewModel gets no init call from here.
     */
    override fun init() {
      return deliveryHostViewModel.init()
    }

    /**
     * Progress indicators are driven by deliveryHostViewModel, not by hostViewModel.
     */
    override fun setProceedButtonProgressBarVisibility(visible: Boolean, withLongDelay: Boolean) {
        deliveryHostViewModel.setProceedButtonProgressBarVisibility(visible, withLongDelay)
    }

    override fun setProgressBarVisibility(visible: Boolean) {
        deliveryHostViewModel.setProgressBarVisibility(visible)
    }

}
