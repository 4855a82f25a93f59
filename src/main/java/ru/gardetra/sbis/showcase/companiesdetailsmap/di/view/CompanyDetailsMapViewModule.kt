/*
 * Dagger module that wires the view layer of the company details map: an interactor built from the
 * domain command provider, a router proxy, the presenter and a router. The interactor, proxy and
 * presenter are cached per CompanyDetailsMapViewScope, so every consumer in one scope gets the
 * same instances. The router is unscoped and is built anew for each injection. Params, the host
 * view model, AndroidComponent and the named container id come from the graph that this module is
 * installed in.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.di.view

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.CompanyDetailsMapDependency
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapInteractor
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapRouter
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapViewContract
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.companiesdetailsmap.domain.interactor.CompanyDetailsMapInteractorImpl
import ru.gardetra.sbis.showcase.companiesdetailsmap.presentation.presenter.CompanyDetailsMapPresenter
import ru.gardetra.sbis.showcase.companiesdetailsmap.presentation.router.CompanyDetailsMapPhoneRouter
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.CompanyMapCardHostViewModel

@Module
class CompanyDetailsMapViewModule {

    @Provides
    @CompanyDetailsMapViewScope
    internal fun provideInteractor(
        provider: DomainCommandProvider
    ): CompanyDetailsMapInteractor {
        // The interactor takes the wrapper from both the company map provider and the geolocation
        // address provider.
        return CompanyDetailsMapInteractorImpl(
            provider.getCompanyMapCommandProvider().wrapper,
            provider.getGeoLocationAddressCommandProvider().wrapper
        )
    }

    /**
     * One proxy exists per scope, so the presenter and any other consumer of it share one
     * instance.
     */
    @Provides
    @CompanyDetailsMapViewScope
    internal fun provideRouterProxy(): RouterProxy<CompanyDetailsMapRouter> {
        return RouterProxy()
    }

    @Provides
    @CompanyDetailsMapViewScope
    internal fun providePresenter(
        params: CompanyDetailsMapParams,
        hostViewModel: CompanyMapCardHostViewModel,
        interactor: CompanyDetailsMapInteractor,
        provider: DomainCommandProvider,
        routerProxy: RouterProxy<CompanyDetailsMapRouter>
    ): CompanyDetailsMapViewContract.Presenter {
        // The presenter takes the company map provider's filter, while the interactor takes its
        // wrapper.
        return CompanyDetailsMapPresenter(
            params,
            hostViewModel,
            interactor,
            provider.getCompanyMapCommandProvider().filter,
            routerProxy
        )
    }

    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: CompanyDetailsMapDependency,
        @Named("companyCardListPanelContainerId") companyCardListPanelContainerId: Int,
        params: CompanyDetailsMapParams
    ): CompanyDetailsMapRouter {
        return CompanyDetailsMapPhoneRouter(
            dependency,
            androidComponent,
            companyCardListPanelContainerId,
            params
        )
    }
}
