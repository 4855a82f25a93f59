/*
 * Builds the payment view's presenter and router. The presenter gets the starting link, the
 * command provider's wrapper and a router proxy, and the router gets the request key its result is
 * sent under.
 */
package ru.evlaria.user_payment.web.di.view

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.evlaria.user_payment.web.contract.internal.PaymentRouter
import ru.evlaria.user_payment.web.contract.internal.PaymentViewContract
import ru.evlaria.user_payment.web.presentation.presenter.PaymentPresenter
import ru.evlaria.user_payment.web.presentation.router.PaymentPhoneRouter
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
internal class PaymentViewModule {


    /**
     * View scoped: one presenter per view component.
     */
    @Provides
    @PaymentViewScope
    internal fun providePresenter(
        @Named("PAYMENT_LINK") initialPaymentLink: String,
        paymentCommandProvider: PaymentCommandProvider,
        routerProxy: RouterProxy<PaymentRouter>
    ): PaymentViewContract.Presenter {
        return PaymentPresenter(initialPaymentLink, paymentCommandProvider.wrapper, routerProxy)
    }

    /**
     * Unscoped, so each injection of PaymentRouter creates a new PaymentPhoneRouter.
     */
    @Provides
    internal fun provideRouter(
        @Named("REQUEST_KEY") requestKey: String,
        androidComponent: AndroidComponent
    ): PaymentRouter {
        return PaymentPhoneRouter(requestKey, androidComponent)
    }

    /**
     * Scoped so each injection within one view component, the presenter's included, gets the same
     * proxy.
     */
    @PaymentViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<PaymentRouter> {
        return RouterProxy()
    }

}
