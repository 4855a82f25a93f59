/*
 * Builds the editor's Dagger component from objects the caller already holds. The constructor
 * stores the common singleton component and eight feature-level services, and init() passes each
 * of them to the matching builder method before calling build(). The class keeps no reference to
 * the component it returns.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di

import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

internal class DeliveryAddressEditorComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val locationService: LocationService,
    private val addressChooserComponentFeature: AddressChooserComponentFeature,
    private val cityChooserFragmentProvider: CityChooserFragmentProvider,
    private val salePointSelectionFragmentProvider: SalePointSelectionFragmentProvider,
    private val companyChooserEventProvider: CompanyChooserEventProvider,
    private val mainActivityProvider: MainActivityProvider,
    private val globalInformerInterfaceProvider: GlobalInformerInterface,
    private val currentOrderCommandProvider: CurrentOrderCommandProvider
) {

    /**
     * Each call creates a new component, so anything scoped to DeliveryAddressEditorScope is not
     * shared between the results of two init() calls; a caller that needs one shared graph must
     * keep the returned instance.
     */
    fun init(): DeliveryAddressEditorComponent {
        // Every builder method is called here, including commonSingletonComponent, which build()
        // requires; dropping any of these lines makes build() throw at runtime.
        return DaggerDeliveryAddressEditorComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .locationService(locationService)
            .addressChooserComponentFeature(addressChooserComponentFeature)
            .cityChooserFragmentProvider(cityChooserFragmentProvider)
            .salePointSelectionFragmentProvider(salePointSelectionFragmentProvider)
            .companyChooserEventProvider(companyChooserEventProvider)
            .mainActivityProvider(mainActivityProvider)
            .globalInformerInterfaceProvider(globalInformerInterfaceProvider)
            .currentOrderCommandProvider(currentOrderCommandProvider)
            .build()
    }
}
