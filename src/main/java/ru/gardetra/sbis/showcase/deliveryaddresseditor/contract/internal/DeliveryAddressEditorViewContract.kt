/*
 * Defines the MVP pair for the editor screen. The Presenter receives user actions, map callbacks
 * and address chooser updates, and drives the View through commands such as moving the map camera,
 * filling or clearing the address and switching the layout for each delivery type. The Presenter
 * also acts as a proxy for a DeliveryAddressEditorRouter to handle navigation, and it publishes
 * the user's position through a Subject.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal

import io.reactivex.subjects.Subject
import java.util.ArrayList
import ru.obnera.domain.utils.feature.location.LocationChangeListener
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryType
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserUpdateIntercepter
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.showcase.appcommon.ui.orderflow.OrderFlowNavigationButtonClickListener
import ru.gardetra.showcase.delivery_regions.api.CityChooserState
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsView
import ru.gardetra.showcase.delivery_regions.api.SaveAddressButtonContract

interface DeliveryAddressEditorViewContract {

    /**
     * Besides its own commands, the View must act as a location listener, navigation button
     * listener, keyboard listener, map annotation provider, regions view and save button view, so
     * one implementing class carries all of these roles.
     */
    interface View : LocationChangeListener, OrderFlowNavigationButtonClickListener,
        AdjustResizeHelper.KeyboardEventListener, SbisMapAnnotationViewProvider,
        DeliveryRegionsView, SaveAddressButtonContract.View {
        fun initDeliveryTypes(deliveryTypes: List<DeliveryType>, preselectedDeliveryType: DeliveryType?)
        fun fetchAddress(coordinate: AddressCoordinate)
        fun initSalePointContainer(salePointList : ArrayList<Company>)
        fun updateSalePointData(company: Company)
        fun requestBackWithChangedSalePoint()
        fun hideKeyboard()
        fun checkLocationPermissions()
        fun setDistanceToCompanyCard(myGeoPosition: SbisMapCoordinate)
        fun moveCameraToLocation(position: SbisMapPosition)
        fun removePoint()
        fun requestNextScreen()
        fun setMapMinZoomLevel()
        fun clearAddress()
        fun requestAddressUpdate(addressModel: AddressModel)
        fun validField(valid: Boolean)
        fun setDeliveryTypeChooserVisible(visible: Boolean)
        fun requestLayoutByDeliveryType(deliveryType: DeliveryType, deliveryTypes: List<DeliveryType>)
        fun updateCityView(state: CityChooserState)
    }

    interface Presenter : BasePresenter<View>,
        RouterProxyPresenter<DeliveryAddressEditorRouter>,
        SbisMapModuleOutput, AddressChooserUpdateIntercepter {

        /**
         * Nullable and mutable, so every reader must handle the case where no company is set.
         */
        var selfPickedCompany: Company?

        fun initDeliveryData()
        fun initSalePointsData()
        /**
         * byUser distinguishes a pick made by the user from one made in code.
         */
        fun deliveryTypeChosen(type: DeliveryType, byUser: Boolean)

        fun streetSelect(addressModel: AddressModel?)
        fun setUpdateAddressInAddressChooser(shouldUpdate: Boolean)

        /**
         * A Subject both receives and emits, so any holder of the presenter can push a coordinate
         * into it as well as subscribe to it.
         */
        val geoPosition: Subject<SbisMapCoordinate>

        fun onRequestedMapTap()

        fun onButtonBackClick()

        fun onShowSalePointSelection()

        fun onNavigationButtonClick()

        /**
         * Floor, entrance and room each arrive as a raw string through their own setter, and this
         * interface places no format or emptiness rule on them.
         */
        fun setFloor(floor: String)

        fun setEntrance(entrance: String)

        fun setRoom(room: String)

        fun onCityChooserClicked()

        fun toLocationSettings()

        fun toLocationAppSettings()
    }
}
