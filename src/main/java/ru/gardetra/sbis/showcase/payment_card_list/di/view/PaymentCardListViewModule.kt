/*
 * Dagger module that builds the payment card list screen. The interactor, router proxy, adapter
 * and presenter are annotated with PaymentCardViewScope, so one instance of each is kept per
 * scope. The phone router has no scope annotation, so Dagger builds a new one every time it is
 * injected. The interactor is built around whatever the command provider's getWrapper returns. The
 * presenter is assembled from the view model, that interactor, the scoped router proxy and a
 * resource provider, and it receives the proxy rather than a router instance.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di.view

import dagger.Module
import dagger.Provides
import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.payment_card_list.contract.PaymentCardListDependency
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListInteractor
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListRouter
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListViewContract
import ru.gardetra.sbis.showcase.payment_card_list.domain.interactor.PaymentCardListInteractorImpl
import ru.gardetra.sbis.showcase.payment_card_list.presentation.adapter.PaymentCardAdapter
import ru.gardetra.sbis.showcase.payment_card_list.presentation.presenter.PaymentCardListPresenter
import ru.gardetra.sbis.showcase.payment_card_list.presentation.router.PaymentCardListPhoneRouter
import ru.gardetra.sbis.showcase.payment_card_list.presentation.viewmodel.PaymentCardListViewModel
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Модуль
 */
@Module
internal class PaymentCardListViewModule() {

    /** @SelfDocumented */
    @Provides
    @PaymentCardViewScope
    internal fun provideInteractor(paymentCardCommandProvider: PaymentCardCommandProvider): PaymentCardListInteractor = PaymentCardListInteractorImpl(
        paymentCardCommandProvider.getWrapper()
    )

    /** @SelfDocumented */
    @Provides
    @PaymentCardViewScope
    internal fun provideRouterProxy(): RouterProxy<PaymentCardListRouter>  = RouterProxy()

    /** @SelfDocumented */
    @Provides
    internal fun provideRouter(
        dependency: PaymentCardListDependency,
        androidComponent: AndroidComponent
    ): PaymentCardListRouter  = PaymentCardListPhoneRouter(dependency, androidComponent)

    /** @SelfDocumented */
    @Provides
    @PaymentCardViewScope
    internal fun provideAdapter(): PaymentCardAdapter {
        // Every injection inside the scope gets this same adapter. Its onDeleteCardClick must be
        // assigned before the list creates its first holder.
        return PaymentCardAdapter()
    }

    /** @SelfDocumented */
    @Provides
    @PaymentCardViewScope
    internal fun providePresenter(
        viewModel: PaymentCardListViewModel,
        interactor: PaymentCardListInteractor,
        routerProxy: RouterProxy<PaymentCardListRouter>,
        resourceProvider: ResourceProvider
    ): PaymentCardListViewContract.Presenter {
        // Because the presenter is scoped, every request within the scope gets this one instance,
        // built on the same scoped interactor and router proxy.
        return PaymentCardListPresenter(
            viewModel,
            interactor,
            routerProxy,
            resourceProvider
        )
    }
}
