/*
 * Presents a single OrderFlowHostViewModel as a DeliveryHostViewModel for the older flow. Most
 * properties and both progress-bar calls forward straight to hostViewModel on each access, so
 * reads and writes act on its live state. Some answers are fixed here instead. The editor caller
 * is always ORDER, the city chooser is never shown, and the order flow always counts as started.
 * The preselected address mirrors hostViewModel.chosenAddress, and city is a field of this
 * wrapper, filled once from the company. init and destroy run only the interface's default bodies.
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

/**
 * Used when isNewDelivery is false; no separate delivery host is involved, so every forwarded
 * member reaches the same hostViewModel.
 */
internal class OrderFlowHostViewModelWrapperOld(private val hostViewModel: OrderFlowHostViewModel) : DeliveryHostViewModel {
    override var isDeliveryAddressEditorPanelOpened: Boolean
        get() = hostViewModel.isDeliveryAddressEditorPanelOpened
        set(value) {
            hostViewModel.isDeliveryAddressEditorPanelOpened = value
        }

    override val deliveryAddressEditorCaller: DeliveryAddressEditorCaller
        get() {
            return DeliveryAddressEditorCaller.ORDER
        }

    /**
     * Reads the same property as chosenAddress below, so the editor's preselection always equals
     * the address currently chosen on hostViewModel.
     */
    override val preSelectedAddress: DeliveryAddress?
        get() {
            return hostViewModel.chosenAddress
        }

    /**
     * Fixed to false: here the city is not picked by the user but stubbed from the company, see
     * city below.
     */
    override val shouldShowCityChooser: Boolean = false

    /**
     * super refers to DeliveryHostViewModel's default body; hostViewModel is not initialized by
     * this call.
     */
    override fun init() {
       super.init()
    }

    /**
     * As with init, nothing is forwarded to hostViewModel, so it is not destroyed here.
     */
    override fun destroy() {
       super.destroy()
    }

    override val isOrderFlowStarted = true
    /**
     * Unlike the other properties this one has a backing field. It is computed once at
     * construction from company, which can already be read because hostViewModel is a constructor
     * property. Later changes to company do not update it, and assigning city stores it only in
     * this wrapper, never on hostViewModel.
     */
    override var city: City = City.stubFromCompany(company)

    override var chainCompaniesList: ArrayList<Company>
        get() = hostViewModel.chainCompaniesList
        set(value) {
            hostViewModel.chainCompaniesList = value
        }

    /**
     * Read and written on hostViewModel; replacing the company leaves the city stub above
     * unchanged.
     */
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
     * Every member below, which the new wrapper sends to a separate delivery host, forwards to
     * hostViewModel here.
     */
    override var alertPickupTermsText: String
        get() {
            return hostViewModel.alertPickupTermsText
        }
        set(value) {
            hostViewModel.alertPickupTermsText = value
        }

    override var cart: Cart
        get() {
            return hostViewModel.cart
        }
        set(value) {
            hostViewModel.cart = value
        }

    /**
     * Writing this also changes what preSelectedAddress returns, since both read the same
     * hostViewModel property.
     */
    override var chosenAddress: DeliveryAddress?
        get() {
            return hostViewModel.chosenAddress
        }
        set(value) {
            hostViewModel.chosenAddress = value
        }

    override val chosenDeliveryAddress: PublishSubject<Pair<DeliveryAddress, Boolean>>
        get() {
            return hostViewModel.chosenDeliveryAddress
        }

    override val courierDeliveryPrice: BigDecimal
        get() {
            return hostViewModel.courierDeliveryPrice
        }

    override var deliveryAddressList: List<DeliveryAddress>
        get() {
            return hostViewModel.deliveryAddressList
        }
        set(value) {
            hostViewModel.deliveryAddressList = value
        }

    override var deliveryPrice: DeliveryPrice
        get() {
            return hostViewModel.deliveryPrice
        }
        set(value) {
            hostViewModel.deliveryPrice = value
        }

    override var deliveryTypeList: ArrayList<DeliveryType>
        get() {
            return hostViewModel.deliveryTypeList
        }
        set(value) {
            hostViewModel.deliveryTypeList = value
        }

    override var fasterStringTime: String
        get() {
            return hostViewModel.fasterStringTime
        }
        set(value) {
            hostViewModel.fasterStringTime = value
        }

    override val nonValidDeliveryAddressChosen: PublishSubject<DeliveryAddress>
        get() {
            return hostViewModel.nonValidDeliveryAddressChosen
        }

    override var orderTypeOfDelivery: OrderFlowType?
        get() {
            return hostViewModel.orderTypeOfDelivery
        }
        set(value) {
            hostViewModel.orderTypeOfDelivery = value
        }

    override val selfPickedChosenSubject: PublishSubject<Unit>
        get() {
            return hostViewModel.selfPickedChosenSubject
        }

    override val showAlert: PublishSubject<String>
        get() {
            return hostViewModel.showAlert
        }

    override val snackbar: MutableLiveData<InformerData>
        get() {
            return hostViewModel.snackbar
        }

    override val validDeliveryAddress: PublishSubject<DeliveryAddress>
        get() {
            return hostViewModel.validDeliveryAddress
        }

    /**
     * Both flags pass through unchanged; any delay handling belongs to hostViewModel.
     */
    override fun setProceedButtonProgressBarVisibility(visible: Boolean, withLongDelay: Boolean) {
     hostViewModel.setProceedButtonProgressBarVisibility(visible, withLongDelay)
    }

    override fun setProgressBarVisibility(visible: Boolean) {
        hostViewModel.setProgressBarVisibility(visible)
    }

}
