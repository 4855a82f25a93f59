/*
 * Provides the purchase screen's view-level objects to Dagger: router, router proxy, presenter,
 * interactor, event subscription, adapter and adapter click wrapper. Every provider except
 * provideRouter is marked @PurchaseViewScope, so those objects are created once per view scope and
 * shared. The presenter and the adapter receive the same AdapterClicksWrapper instance, and the
 * Context flows through DefaultEventManagerServiceSubscriber into the SubscriptionManager given to
 * the presenter.
 */
package ru.gardetra.sbis.showcase.purchase.di.view

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.showcase.purchase.contract.PurchaseDependency
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseInteractor
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseViewContract
import ru.gardetra.sbis.showcase.purchase.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.purchase.domain.interactor.PurchaseInteractorImpl
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.PurchaseAdapter
import ru.gardetra.sbis.showcase.purchase.presentation.presenter.PurchasePresenter
import ru.gardetra.sbis.showcase.purchase.presentation.router.PurchasePhoneRouter
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.PurchasePeriodHostViewModel

/**
 * Модуль Dagger для View модуля purchase.
 */
@Module
class PurchaseViewModule {

    /**
     * Unscoped, so each injection builds a new PurchasePhoneRouter from the feature dependency and
     * the AndroidComponent; the scoped RouterProxy below is created separately and takes no router
     * here.
     */
    @Provides
    @JvmName("provideRouter\$purchase_release")
    internal fun provideRouter(androidComponent: AndroidComponent,
                               dependency: PurchaseDependency): PurchaseRouter =
        PurchasePhoneRouter(dependency, androidComponent)

    /**
     * One proxy per view scope, created empty; this is the router object the presenter is given.
     */
    @Provides
    @PurchaseViewScope
    @JvmName("provideRouterProxy\$purchase_release")
    internal fun provideRouterProxy(): RouterProxy<PurchaseRouter> = RouterProxy()

    /**
     * Takes the whole DomainCommandProvider but passes only purchaseCommandProvider.filter on, so
     * the provider itself does not reach the presenter.
     */
    @Provides
    @PurchaseViewScope
    @JvmName("providePresenter\$purchase_release")
    internal fun providePresenter(
        hostPeriodViewModel: PurchasePeriodHostViewModel,
        interactor: PurchaseInteractor,
        routerProxy: RouterProxy<PurchaseRouter>,
        domainCommandProvider: DomainCommandProvider,
        resourceProvider: ResourceProvider,
        scrollHelper: ScrollHelper,
        subscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        wrapper: AdapterClicksWrapper
    ): PurchaseViewContract.Presenter {
        // Arguments are positional and their order differs from this method's parameters: wrapper
        // comes before scrollHelper and the filter follows scrollHelper, so match the
        // PurchasePresenter constructor when reordering.
        return PurchasePresenter(
            hostPeriodViewModel,
            interactor,
            routerProxy,
            resourceProvider,
            wrapper,
            scrollHelper,
            domainCommandProvider.purchaseCommandProvider.filter,
            subscriptionManager,
            networkUtils
        )
    }

    /**
     * Builds the interactor from three command wrappers, purchase, purchase carousel and company,
     * passed by position in that order.
     */
    @Provides
    @PurchaseViewScope
    @JvmName("provideInteractor\$purchase_release")
    internal fun provideInteractor(domainCommandProvider: DomainCommandProvider): PurchaseInteractor =
        PurchaseInteractorImpl(
            domainCommandProvider.purchaseCommandProvider.wrapper,
            domainCommandProvider.purchaseCarouselCommandProvider.wrapper,
            domainCommandProvider.companyCommandProvider.wrapper
        )

    /**
     * Wraps the scoped event subscriber, so the manager and its subscriber both exist once per
     * view scope.
     */
    @Provides
    @PurchaseViewScope
    @JvmName("provideSubscriptionManager\$purchase_release")
    internal fun provideSubscriptionManager(
        eventManagerServiceSubscriber: EventManagerServiceSubscriber
    ): SubscriptionManager =
        SubscriptionManager(eventManagerServiceSubscriber)

    /**
     * Context is resolved from the component graph, which exposes it through getContext.
     */
    @Provides
    @PurchaseViewScope
    @JvmName("provideEventManagerSubscriber\$purchase_release")
    internal fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    /**
     * Takes the scoped AdapterClicksWrapper, the same instance the presenter receives within this
     * scope.
     */
    @Provides
    @PurchaseViewScope
    @JvmName("provideAdapter\$purchase_release")
    internal fun provideAdapter(wrapper: AdapterClicksWrapper): PurchaseAdapter = PurchaseAdapter(wrapper)

    /**
     * Scoped so the adapter and the presenter share one wrapper; without the scope each would get
     * its own instance.
     */
    @Provides
    @PurchaseViewScope
    @JvmName("provideAdapterClicksWrapper\$purchase_release")
    internal fun provideAdapterClicksWrapper(): AdapterClicksWrapper = AdapterClicksWrapper()
}
