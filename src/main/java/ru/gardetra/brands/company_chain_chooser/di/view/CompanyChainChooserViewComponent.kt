/*
 * Dagger component for one chain chooser panel. It depends on CompanyChainChooserComponent for
 * shared bindings and adds CompanyChainChooserViewModule. It exposes the presenter, location
 * service and router, and it injects the fragment. Bindings scoped with
 * CompanyChainChooserViewScope live as long as one built component.
 */
package ru.gardetra.brands.company_chain_chooser.di.view

import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.obnera.domain.utils.feature.location.LocationService
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserViewContract
import ru.gardetra.brands.company_chain_chooser.di.CompanyChainChooserComponent
import ru.gardetra.brands.company_chain_chooser.presentation.view.CompanyChainChooserFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Компонент панели выбора заведения сети.
 */
@CompanyChainChooserViewScope
@Component(dependencies = [CompanyChainChooserComponent::class], modules = [CompanyChainChooserViewModule::class])
internal interface CompanyChainChooserViewComponent {

    val presenter: CompanyChainChooserViewContract.Presenter

    val locationService: LocationService

    val router: CompanyChainChooserRouter

    fun inject(fragment: CompanyChainChooserFragment)

    @Component.Builder
    interface Builder {

        // The parent component must be supplied before build(), because Dagger requires every
        // declared dependency.
        fun component(companyChainChooserComponent: CompanyChainChooserComponent): Builder

        // Bound instances: the AndroidComponent and the panel params become injectable directly,
        // and the params reach the adapter and presenter factories.
        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun params(params: CompanyChainChooserParams): Builder

        fun build(): CompanyChainChooserViewComponent
    }
}
