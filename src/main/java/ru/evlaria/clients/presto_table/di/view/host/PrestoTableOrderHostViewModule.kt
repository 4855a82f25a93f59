/*
 * Supplies the host screen of the table-order flow with its presenter, interactor and router. The
 * presenter reaches navigation through a RouterProxy and gets its data from an interactor built
 * from three command wrappers of DomainCommandProvider. The presenter, interactor and proxy are
 * created once per PrestoTableOrderHostViewScope, while the router is created anew on each
 * request. The installing component must bind PrestoTableOrderParams and AndroidComponent.
 */
package ru.evlaria.clients.presto_table.di.view.host

import dagger.Module
import dagger.Provides

import ru.evlaria.clients.presto_table.contract.PrestoTableDependency
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostInteractor
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostRouter
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostViewContract
import ru.evlaria.clients.presto_table.di.DomainCommandProvider
import ru.evlaria.clients.presto_table.domain.interactor.PrestoTableOrderHostInteractorImpl
import ru.evlaria.clients.presto_table.presentation.presenter.PrestoTableOrderHostPresenter
import ru.evlaria.clients.presto_table.presentation.router.PrestoTableOrderHostRouterImpl
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Модуль для создания зависимостей хоста пакета бронирования стола.
 */
@Module
class PrestoTableOrderHostViewModule {

    @Provides
    @PrestoTableOrderHostViewScope
    internal fun providePresenter(
        params: PrestoTableOrderParams,
        interactor: PrestoTableOrderHostInteractor,
        routerProxy: RouterProxy<PrestoTableOrderHostRouter>,
    ): PrestoTableOrderHostViewContract.Presenter {
        return PrestoTableOrderHostPresenter(
            params,
            interactor,
            routerProxy,
        )
    }

    @PrestoTableOrderHostViewScope
    @Provides
    internal fun provideInteractor(
        provider: DomainCommandProvider,
    ): PrestoTableOrderHostInteractor {
        // Only the cart, company and order-from-table wrappers are passed, in that positional
        // order, whereas the actions screen's interactor receives nine wrappers.
        return PrestoTableOrderHostInteractorImpl(
            provider.cartCommandProvider.wrapper,
            provider.companyCommandProvider.wrapper,
            provider.orderFromTableCommandProvider.wrapper,
        )
    }

    @PrestoTableOrderHostViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<PrestoTableOrderHostRouter> = RouterProxy()

    /**
     * Unscoped, so every injection yields a new router. Note that the constructor takes dependency
     * first, even though this method lists androidComponent first.
     */
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: PrestoTableDependency,
    ): PrestoTableOrderHostRouter {
        return PrestoTableOrderHostRouterImpl(
            dependency,
            androidComponent,
        )
    }
}
