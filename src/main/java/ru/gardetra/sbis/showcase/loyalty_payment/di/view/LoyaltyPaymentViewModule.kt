/*
 * Dagger module for the loyalty payment screen's view scope, wiring the list adapter, the
 * presenter and the phone router. Every binding here is scoped, so within one scope instance each
 * is created once and the same RouterProxy reaches the presenter and any other consumer.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di.view

import dagger.Module
import dagger.Provides

import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentInteractor
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentViewContract
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapter
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapterClicksWrapper
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.presenter.LoyaltyPaymentPresenter
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.router.LoyaltyPaymentPhoneRouter
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.viewmodel.LoyaltyPaymentViewModel
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
internal class LoyaltyPaymentViewModule {

    /**
     * The adapter and the presenter both take LoyaltyPaymentAdapterClicksWrapper from the graph.
     */
    @Provides
    @LoyaltyPaymentViewScope
    internal fun provideAdapter(clicksWrapper: LoyaltyPaymentAdapterClicksWrapper): LoyaltyPaymentAdapter {
        return LoyaltyPaymentAdapter(clicksWrapper)
    }

    @Provides
    @LoyaltyPaymentViewScope
    internal fun provideRouterProxy(): RouterProxy<LoyaltyPaymentRouter> {
        // Created empty; scoping makes every request within one view scope get this same proxy
        // instance.
        return RouterProxy()
    }

    @Provides
    @LoyaltyPaymentViewScope
    internal fun providePresenter(
        params: LoyaltyPaymentParams,
        interactor: LoyaltyPaymentInteractor,
        resourceProvider: ResourceProvider,
        viewModel: LoyaltyPaymentViewModel,
        routerProxy: RouterProxy<LoyaltyPaymentRouter>,
        clicksWrapper: LoyaltyPaymentAdapterClicksWrapper,
    ): LoyaltyPaymentViewContract.Presenter {
        // The presenter reaches the router only through the proxy, never through the
        // LoyaltyPaymentRouter binding below.
        return LoyaltyPaymentPresenter(
            params = params,
            interactor = interactor,
            resourceProvider = resourceProvider,
            viewModel = viewModel,
            routerProxy = routerProxy,
            clicksWrapper = clicksWrapper,
        )
    }

    @Provides
    @LoyaltyPaymentViewScope
    internal fun provideRouter(
        dependency: LoyaltyPaymentDependency,
        params: LoyaltyPaymentParams,
        androidComponent: AndroidComponent
    ): LoyaltyPaymentRouter {
        // Both result keys come from the same LoyaltyPaymentParams the presenter receives, with
        // the success key passed before the close-content key.
        return LoyaltyPaymentPhoneRouter(
            dependency,
            params.paymentSuccessResultKey,
            params.closeContentResultKey,
            androidComponent,
        )
    }
}
