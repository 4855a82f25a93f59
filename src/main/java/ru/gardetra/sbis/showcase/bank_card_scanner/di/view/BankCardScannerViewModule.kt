/*
 * Bindings for the scanner screen. The presenter and the RouterProxy are kept once per view
 * component, so the presenter holds the same proxy that the fragment later fills with a router.
 * The interactor and the router are built anew on each request.
 */
package ru.gardetra.sbis.showcase.bank_card_scanner.di.view

import dagger.Module
import dagger.Provides
import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.BankCardScannerDependency
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerInteractor
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerRouter
import ru.gardetra.sbis.showcase.bank_card_scanner.contract.internal.BankCardScannerViewContract
import ru.gardetra.sbis.showcase.bank_card_scanner.domain.interactor.BankCardScannerInteractorImpl
import ru.gardetra.sbis.showcase.bank_card_scanner.presentation.presenter.BankCardScannerPresenter
import ru.gardetra.sbis.showcase.bank_card_scanner.presentation.router.BankCardScannerPhoneRouter
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
internal class BankCardScannerViewModule {

    /**
     * Scoped, so repeated reads of the component's presenter return one instance.
     */
    @BankCardScannerViewScope
    @Provides
    internal fun providePresenter(
        routerProxy: RouterProxy<BankCardScannerRouter>,
        interactor: BankCardScannerInteractor
    ): BankCardScannerViewContract.Presenter = BankCardScannerPresenter(routerProxy, interactor)

    /**
     * The interactor receives only the wrapper property of the provider, not the provider itself.
     */
    @Provides
    internal fun provideInteractor(paymentCardCommandProvider: PaymentCardCommandProvider): BankCardScannerInteractor =
        BankCardScannerInteractorImpl(paymentCardCommandProvider.wrapper)

    /**
     * Unscoped: each read of the component's router creates a new BankCardScannerPhoneRouter over
     * the same AndroidComponent.
     */
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: BankCardScannerDependency
    ): BankCardScannerRouter = BankCardScannerPhoneRouter(dependency, androidComponent)

    /**
     * Scoped, so the presenter and the fragment reach the same proxy.
     */
    @BankCardScannerViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<BankCardScannerRouter> = RouterProxy()
}
