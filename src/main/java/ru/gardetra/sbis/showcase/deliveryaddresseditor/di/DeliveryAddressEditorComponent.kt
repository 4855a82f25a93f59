/*
 * Declares the editor's Dagger graph. Eight objects come in through @BindsInstance builder
 * methods, and CommonSingletonComponent is taken as a component dependency. The provision
 * properties hand these objects back out, and because there are no inject methods, consumers read
 * these properties from the built component. Context, ResourceProvider and NetworkUtils have no
 * builder method and no module, so CommonSingletonComponent must expose them.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * The scope ties any scoped bindings to one built instance, and each build() starts a fresh scope.
 */
@DeliveryAddressEditorScope
@Component(dependencies = [CommonSingletonComponent::class])
internal interface DeliveryAddressEditorComponent {

    @Component.Builder
    interface Builder {
        fun build(): DeliveryAddressEditorComponent

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun locationService(locationService: LocationService): Builder

        @BindsInstance
        fun addressChooserComponentFeature(
            addressChooserComponentFeature: AddressChooserComponentFeature
        ): Builder

        @BindsInstance
        fun cityChooserFragmentProvider(cityChooserFragmentProvider: CityChooserFragmentProvider): Builder

        @BindsInstance
        fun salePointSelectionFragmentProvider(
            value: SalePointSelectionFragmentProvider
        ): Builder

        @BindsInstance
        fun companyChooserEventProvider(value: CompanyChooserEventProvider): Builder

        @BindsInstance
        fun mainActivityProvider(value: MainActivityProvider): Builder

        @BindsInstance
        fun globalInformerInterfaceProvider(value: GlobalInformerInterface): Builder

        @BindsInstance
        fun currentOrderCommandProvider(value: CurrentOrderCommandProvider): Builder

    }

    val context: Context
    val locationService: LocationService
    val addressChooserComponentFeature: AddressChooserComponentFeature
    val cityChooserFragmentProvider: CityChooserFragmentProvider
    val salePointSelectionFragmentProvider: SalePointSelectionFragmentProvider
    val resourceProvider: ResourceProvider
    val companyChooserEventProvider: CompanyChooserEventProvider
    val mainActivityProvider: MainActivityProvider
    val globalInformerInterfaceProvider: GlobalInformerInterface
    val networkUtils: NetworkUtils
    val currentOrderCommandProvider: CurrentOrderCommandProvider
}
