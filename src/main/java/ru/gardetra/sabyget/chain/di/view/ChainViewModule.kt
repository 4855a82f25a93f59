/*
 * Provides the chain screen's objects for ChainViewComponent, each at ChainViewScope, so a
 * component hands out one instance of each. The presenter receives a RouterProxy rather than the
 * router. The router itself is built from the Android host, ChainDependency and the container id.
 * Domain commands and resources come from ChainComponent, while the params and the container id
 * come from the view component's builder.
 */
package ru.gardetra.sabyget.chain.di.view

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.obnera.declaration.feature.chain.ui.ChainParams
import ru.gardetra.sabyget.chain.contract.ChainDependency
import ru.gardetra.sabyget.chain.contract.internal.ChainInteractor
import ru.gardetra.sabyget.chain.contract.internal.ChainRouter
import ru.gardetra.sabyget.chain.contract.internal.ChainViewContract
import ru.gardetra.sabyget.chain.di.DomainCommandProvider
import ru.gardetra.sabyget.chain.domain.ChainInteractorImpl
import ru.gardetra.sabyget.chain.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sabyget.chain.presentation.adapter.ChainAdapter
import ru.gardetra.sabyget.chain.presentation.presenter.ChainPresenter
import ru.gardetra.sabyget.chain.presentation.router.ChainPhoneRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
class ChainViewModule {

    /** Одни нажатия на адаптер и презентер. */
    @Provides
    @ChainViewScope
    internal fun provideAdapterClicksModel(): AdapterClicksWrapper = AdapterClicksWrapper()

    /**
     * Public, unlike its neighbours; it uses the scoped clicks wrapper and the params bound in the
     * builder.
     */
    @Provides
    @ChainViewScope
    fun provideAdapter(clicksWrapper: AdapterClicksWrapper, params: ChainParams): ChainAdapter =
        ChainAdapter(clicksWrapper, params)

    /**
     * The interactor gets only the domain commands, not the params.
     */
    @Provides
    @ChainViewScope
    internal fun provideInteractor(domainCommandProvider: DomainCommandProvider): ChainInteractor =
        ChainInteractorImpl(domainCommandProvider)

    /** Презентер и фрагмент делят один прокси: фрагмент ставит в него роутер на время старта. */
    @Provides
    @ChainViewScope
    internal fun provideRouterProxy(): RouterProxy<ChainRouter> = RouterProxy()

    /**
     * Receives DomainCommandProvider directly as well as the interactor built from it.
     */
    @Provides
    @ChainViewScope
    internal fun providePresenter(
        params: ChainParams,
        interactor: ChainInteractor,
        routerProxy: RouterProxy<ChainRouter>,
        resourceProvider: ResourceProvider,
        domainCommandProvider: DomainCommandProvider,
        clicksWrapper: AdapterClicksWrapper
    ): ChainViewContract.Presenter =
        ChainPresenter(params, interactor, routerProxy, resourceProvider, domainCommandProvider, clicksWrapper)

    /**
     * Separate from the proxy: the presenter never receives this object, and only the view
     * component exposes it.
     */
    @Provides
    @ChainViewScope
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: ChainDependency,
        @Named("nestedContainerId") nestedContainerId: Int
    ): ChainRouter = ChainPhoneRouter(androidComponent, dependency, nestedContainerId)
}
