/*
 * Supplies the view-level objects of the promocode details screen: an interactor built from two
 * command wrappers, a presenter wired to it, and a router. The presenter receives a RouterProxy,
 * not the router itself. The presenter and the proxy are view-scoped, so one view graph holds a
 * single instance of each. The router has no scope, so a new one is created on every request.
 */
package ru.evlaria.clients.promocode_details.di.view

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.promocode_details.contract.PromocodeDetailsDependency
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsInteractor
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsRouter
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsViewContract
import ru.evlaria.clients.promocode_details.di.DomainCommandProvider
import ru.evlaria.clients.promocode_details.interactor.PromocodeDetailsInteractorImpl
import ru.evlaria.clients.promocode_details.presentation.presenter.PromocodeDetailsPresenter
import ru.evlaria.clients.promocode_details.presentation.router.PromocodeDetailsPhoneRouter
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Зависимости вью.
 * */
@Module
public class PromocodeDetailsViewModule {
    @Provides
    @PromocodeDetailsViewScope
    internal fun provideInteractor(provider: DomainCommandProvider): PromocodeDetailsInteractor {
        return PromocodeDetailsInteractorImpl(
            provider.promocodeCommandProvider.wrapper,
            provider.gPayWalletCommandProvider.wrapper,
        )
    }

    @Provides
    @PromocodeDetailsViewScope
    internal fun providePresenter(
        params: PromocodeDetailsParams,
        interactor: PromocodeDetailsInteractor,
        routerProxy: RouterProxy<PromocodeDetailsRouter>,
        appNetworkService: AppNetworkService
    ): PromocodeDetailsViewContract.Presenter =
        PromocodeDetailsPresenter(
            params,
            interactor,
            routerProxy,
            appNetworkService
        )

    /**
     * With no scope, every injection point gets a fresh router tied to the AndroidComponent
     * available in this graph.
     */
    @Provides
    internal fun provideRouter(
        dependency: PromocodeDetailsDependency,
        androidComponent: AndroidComponent
    ): PromocodeDetailsRouter {
        return PromocodeDetailsPhoneRouter(dependency, androidComponent)
    }

    @Provides
    @PromocodeDetailsViewScope
    internal fun provideRouterProxy(): RouterProxy<PromocodeDetailsRouter> {
        return RouterProxy()
    }
}
