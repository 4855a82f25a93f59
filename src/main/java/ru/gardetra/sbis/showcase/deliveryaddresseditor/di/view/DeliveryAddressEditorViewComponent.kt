/*
 * Builds the Dagger graph for the delivery address editor screen. The builder takes the Android
 * component, the screen's view model, an optional host view model and the parent editor component.
 * The built graph then injects the fragment and hands out the presenter, router and helper
 * services. Objects that the view module marks with the view scope live as long as one built
 * instance of this component.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di.view

import dagger.BindsInstance
import dagger.Component

import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorViewContract
import ru.gardetra.sbis.showcase.deliveryaddresseditor.di.DeliveryAddressEditorComponent
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view.DeliveryAddressEditorFragment
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel.DeliveryAddressEditorViewModel
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel

/**
 * Компонент для ui слоя модуля редактирования адреса доставки.
 *
 */
@Component(dependencies = [DeliveryAddressEditorComponent::class], modules = [DeliveryAddressEditorViewModule::class])
@DeliveryAddressEditorViewScope
internal interface DeliveryAddressEditorViewComponent {

    /**
     * Fills the fragment's injectable members from this graph, so it can only be called on a
     * component returned by build().
     */
    fun inject(fragment: DeliveryAddressEditorFragment)

    fun getAddressChooserComponentFeature(): AddressChooserComponentFeature

    /**
     * The router binding is unscoped, so each call builds a new DeliveryAddressEditorPhoneRouter
     * rather than returning a shared one.
     */
    fun getRouter(): DeliveryAddressEditorRouter

    /**
     * The presenter binding is scoped, so repeated calls on the same component return the same
     * presenter instance.
     */
    fun getPresenter(): DeliveryAddressEditorViewContract.Presenter

    fun getNetworkUtils(): NetworkUtils

    fun getMainActivityProvider(): MainActivityProvider

    fun getCityChooserFragmentProvider(): CityChooserFragmentProvider

    fun getSalePointSelectionFragmentProvider(): SalePointSelectionFragmentProvider

    fun getCompanyChooserEventProvider(): CompanyChooserEventProvider

    fun getLocationService(): LocationService

    /**
     * Dagger's generated build() rejects a missing parent component or a missing non-null
     * instance, so the caller must supply these before calling it.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun viewModel(viewModel: DeliveryAddressEditorViewModel): Builder

        /**
         * The parameter is nullable, so a screen opened without a host can pass null; the view
         * module then gives the interactors a null client id.
         */
        @BindsInstance
        fun hostViewModel(hostViewModel: DeliveryHostViewModel?): Builder

        /**
         * This is not an instance binding: it supplies the parent component whose exposed objects
         * this graph may use.
         */
        fun component(component: DeliveryAddressEditorComponent): Builder

        fun build(): DeliveryAddressEditorViewComponent
    }
}
