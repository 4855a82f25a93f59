/*
 * Supplies the view-scoped objects of the company chain chooser screen: the clicks wrapper, router
 * proxy, interactor, presenter, adapter and phone router. Every provider is scoped, so within one
 * view component each consumer gets the same instance. The clicks wrapper therefore links the
 * adapter, which receives the clicks, with the presenter. The domain command provider is split
 * here: its request wrappers go to the interactor and its company filter goes to the presenter.
 * This module does not provide CompanyChainChooserParams or AndroidComponent, so the graph that
 * installs it must bind them.
 */
package ru.gardetra.brands.company_chain_chooser.di.view

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.obnera.models.model.City
import ru.gardetra.brands.company_chain_chooser.contract.CompanyChainChooserDependency
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserInteractor
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserRouter
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserViewContract
import ru.gardetra.brands.company_chain_chooser.di.DomainCommandProvider
import ru.gardetra.brands.company_chain_chooser.domain.CompanyChainChooserInteractorImpl
import ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserAdapter
import ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserClicksWrapper
import ru.gardetra.brands.company_chain_chooser.presentation.presenter.CompanyChainChooserPresenter
import ru.gardetra.brands.company_chain_chooser.presentation.router.CompanyChainChooserPhoneRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
class CompanyChainChooserViewModule {

    @Provides
    @CompanyChainChooserViewScope
    internal fun provideClicksWrapper() = CompanyChainChooserClicksWrapper()

    @Provides
    @CompanyChainChooserViewScope
    internal fun provideRouterProxy() = RouterProxy<CompanyChainChooserRouter>()

    @Provides
    @CompanyChainChooserViewScope
    internal fun provideInteractor(provider: DomainCommandProvider): CompanyChainChooserInteractor {
        // Both request wrappers, for company chains and for cities, come from the same
        // DomainCommandProvider that the parent component's builder binds.
        return CompanyChainChooserInteractorImpl(
            companyChainRequestWrapper = provider.companyCommandProvider.wrapper,
            citiesRequestWrapper = provider.cityCommandProvider.wrapper
        )
    }

    @Provides
    @CompanyChainChooserViewScope
    internal fun providePresenter(
        clicksWrapper: CompanyChainChooserClicksWrapper,
        interactor: CompanyChainChooserInteractor,
        routerProxy: RouterProxy<CompanyChainChooserRouter>,
        resourceProvider: ResourceProvider,
        params: CompanyChainChooserParams,
        provider: DomainCommandProvider,
        cityChooserCityEvent: PublishSubject<City>
    ): CompanyChainChooserViewContract.Presenter {
        // Only the company command filter is passed, not the whole provider, and the city event
        // subject is the instance bound in the parent component's builder.
        return CompanyChainChooserPresenter(
            clicksWrapper,
            interactor,
            routerProxy,
            resourceProvider,
            params,
            provider.companyCommandProvider.filter,
            cityChooserCityEvent
        )
    }

    @Provides
    @CompanyChainChooserViewScope
    internal fun provideAdapter(clicksWrapper: CompanyChainChooserClicksWrapper, params: CompanyChainChooserParams): CompanyChainChooserAdapter {
        return CompanyChainChooserAdapter(clicksWrapper, params)
    }

    @Provides
    @CompanyChainChooserViewScope
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: CompanyChainChooserDependency,
        params: CompanyChainChooserParams
    ): CompanyChainChooserRouter {
        // The Android component serves as the welcome router, and the parent company id from the
        // screen params becomes the spp uuid.
        return CompanyChainChooserPhoneRouter(
            dependency = dependency,
            welcomeRouter = androidComponent,
            sppUuid = params.parentCompanyId
        )
    }
}
