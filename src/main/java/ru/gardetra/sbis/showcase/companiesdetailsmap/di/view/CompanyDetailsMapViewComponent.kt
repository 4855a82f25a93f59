/*
 * Dagger component for one map screen, scoped with CompanyDetailsMapViewScope. It is built on top
 * of CompanyDetailsMapComponent, whose exposed bindings it can use, and
 * CompanyDetailsMapViewModule supplies the rest. The fragment fills the builder with the parent
 * component, itself, the card panel container id, its params and the host view model, then reads
 * the presenter, router and location service from the built component.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di.view

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapRouter
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapViewContract
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.CompanyDetailsMapComponent
import ru.gardetra.sbis.showcase.companiesdetailsmap.presentation.view.CompanyDetailsMapFragment
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.CompanyMapCardHostViewModel

/**
 * Зависимости экрана карты заведений.
 */
@CompanyDetailsMapViewScope
@Component(dependencies = [CompanyDetailsMapComponent::class], modules = [CompanyDetailsMapViewModule::class])
interface CompanyDetailsMapViewComponent {

    fun inject(companyDetailsMapFragment: CompanyDetailsMapFragment)

    val locationService: LocationService

    val hostViewModel: CompanyMapCardHostViewModel

    val params: CompanyDetailsMapParams

    val presenter: CompanyDetailsMapViewContract.Presenter

    val router: CompanyDetailsMapRouter

    /**
     * Every setter must be called before build(), because Dagger's builder throws
     * IllegalStateException when the parent component or any bound instance is missing.
     */
    @Component.Builder
    interface Builder {

        fun component(component: CompanyDetailsMapComponent): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun companyCardListPanelContainerId(
            @Named("companyCardListPanelContainerId") companyCardListPanelContainerId: Int
        ): Builder

        @BindsInstance
        fun params(params: CompanyDetailsMapParams): Builder

        @BindsInstance
        fun hostViewModel(hostViewModel: CompanyMapCardHostViewModel): Builder

        fun build(): CompanyDetailsMapViewComponent
    }
}
