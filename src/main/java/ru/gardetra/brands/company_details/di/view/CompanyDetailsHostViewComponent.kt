/*
 * Dagger component for one company card screen, with a scope that lasts as long as the screen. It
 * takes shared objects from CompanyDetailsHostComponent and builds the rest in
 * CompanyDetailsHostViewModule. Its builder takes the parent component and four runtime objects:
 * two view models, the Android host and the parameter that selects the company. All five must be
 * set before build.
 */
package ru.gardetra.brands.company_details.di.view

import dagger.BindsInstance
import dagger.Component
import ru.obnera.company_details_host.presentation.viewmodel.BaseCompanyDetailsViewModel
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostRouter
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostViewContract
import ru.gardetra.brands.company_details.di.CompanyDetailsHostComponent
import ru.gardetra.brands.company_details.presentation.view.CompanyDetailsHostFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel

/**
 * Компонент экрана карточки компании.
 */
@CompanyDetailsHostViewScope
@Component(dependencies = [CompanyDetailsHostComponent::class], modules = [CompanyDetailsHostViewModule::class])
internal interface CompanyDetailsHostViewComponent {

    /**
     * The presenter is created once per component, so repeated reads return the same instance.
     */
    val presenter: CompanyDetailsHostViewContract.Presenter

    /**
     * Unlike the presenter, the router is not cached: every read builds a new one from the host
     * and the parent's dependency.
     */
    val router: CompanyDetailsHostRouter

    /**
     * In the implementation this call makes no change to the fragment.
     */
    fun inject(fragment: CompanyDetailsHostFragment)

    @Component.Builder
    interface Builder {

        fun component(component: CompanyDetailsHostComponent): Builder

        @BindsInstance
        fun viewModel(viewModel: BaseCompanyDetailsViewModel): Builder

        @BindsInstance
        fun companyDetailsAboutViewModel(viewModel: CompanyDetailsSourceViewModel): Builder

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun companyDetailsParamBy(companyDetailsParamBy: CompanyDetailsParamBy): Builder

        fun build(): CompanyDetailsHostViewComponent
    }
}
