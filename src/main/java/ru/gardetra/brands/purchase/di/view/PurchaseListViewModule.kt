/*
 * Dagger module that wires the purchase list screen: an interactor built from domain command
 * wrappers, plus the presenter, adapter, router and router proxy. The presenter and the adapter
 * receive the same AdapterClicksWrapper, because it is scoped to PurchaseListViewScope, so both
 * hold one shared instance within that scope.
 */
package ru.gardetra.brands.purchase.di.view

import dagger.Module
import dagger.Provides

import ru.gardetra.brands.declaration.purchase_list.PurchaseListParams
import ru.gardetra.brands.purchase.contract.PurchaseListDependency
import ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor
import ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter
import ru.gardetra.brands.purchase.contract.internal.PurchaseViewContract
import ru.gardetra.brands.purchase.di.DomainCommandProvider
import ru.gardetra.brands.purchase.domain.interactor.PurchaseListInteractorImpl
import ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.brands.purchase.presentation.adapter.PurchaseListAdapter
import ru.gardetra.brands.purchase.presentation.presenter.PurchaseListPresenter
import ru.gardetra.brands.purchase.presentation.router.PurchaseListPhoneRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/** Инициализатор компонента [PurchaseViewContract.Presenter] */
@Module
class PurchaseListViewModule {

    /** Возвращает [RouterProxy] для [PurchaseListRouter] */
    @PurchaseListViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<PurchaseListRouter> {
        // One proxy per view scope; the presenter gets this instance, while the router itself is
        // provided separately.
        return RouterProxy()
    }

    /** Возвращает [PurchaseListPhoneRouter] для [PurchaseListRouter] */
    @Provides
    internal fun provideRouter(androidComponent: AndroidComponent, dependency: PurchaseListDependency) : PurchaseListRouter {
        // Unscoped, so Dagger builds a new phone router each time PurchaseListRouter is injected;
        // it needs the AndroidComponent from the surrounding graph.
        return PurchaseListPhoneRouter(dependency, androidComponent)
    }

    /** Возвращает [PurchaseListInteractorImpl] */
    @PurchaseListViewScope
    @Provides
    internal fun provideInteractor(provider: DomainCommandProvider) : PurchaseListInteractor {
        // Each wrapper comes from its own command provider (purchase, purchase carousel and
        // company), in the order of the constructor's parameters.
        return PurchaseListInteractorImpl(
            provider.purchaseCommandProvider.wrapper,
            provider.purchaseCarouselCommandProvider.wrapper,
            provider.companyCommandProvider.wrapper
        )
    }

    /** Возвращает [PurchaseListPresenter] */
    @PurchaseListViewScope
    @Provides
    internal fun providePresenter(params: PurchaseListParams,
                                  interactor: PurchaseListInteractor,
                                  routerProxy: RouterProxy<PurchaseListRouter>,
                                  provider: DomainCommandProvider,
                                  resourceProvider: ResourceProvider,
                                  clicksWrapper: AdapterClicksWrapper
    ): PurchaseViewContract.Presenter {
        // The list filter handed to the presenter is the simpleListFilter of the purchase command
        // provider.
        return PurchaseListPresenter(params,
            interactor,
            routerProxy,
            resourceProvider,
            clicksWrapper,
            provider.purchaseCommandProvider.simpleListFilter)
    }

    /** Возвращает [PurchaseListAdapter] */
    @PurchaseListViewScope
    @Provides
    internal fun provideAdapter(clicksWrapper: AdapterClicksWrapper) : PurchaseListAdapter {
        // Shares the scoped clicks wrapper with the presenter.
        return PurchaseListAdapter(clicksWrapper)
    }

    /** Возвращает [AdapterClicksWrapper] */
    @PurchaseListViewScope
    @Provides
    internal fun provideAdapterClicksWrapper() : AdapterClicksWrapper {
        // Takes no arguments; scoping keeps a single instance per view scope.
        return AdapterClicksWrapper()
    }

}
