/*
 * Supplies the two component-scoped objects of the loyalty payment graph: the interactor, built
 * from command wrappers and the login interface, and the adapter clicks wrapper.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentInteractor
import ru.gardetra.sbis.showcase.loyalty_payment.domain.interactor.LoyaltyPaymentInteractorImpl
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapterClicksWrapper

/**
 * Модуль Dagger фичи "Оплата через лояльность".
 */
@Module
internal class LoyaltyPaymentModule {

    /**
     * Takes the wrapper of the payment, current order, utils and company command providers, in
     * that order, plus the login interface. The scope annotation makes this run once per
     * component.
     */
    @Provides
    @LoyaltyPaymentScope
    internal fun provideInteractor(
        provider: DomainCommandProvider,
        loginInterface: LoginInterface
    ): LoyaltyPaymentInteractor =
        LoyaltyPaymentInteractorImpl(
            provider.paymentCommandProvider.wrapper,
            provider.currentOrderCommandProvider.wrapper,
            provider.utilsCommandProvider.wrapper,
            provider.companyCommandProvider.wrapper,
            loginInterface
        )

    /** Один на компонент: клики адаптера доходят до презентера того же экрана. */
    @Provides
    @LoyaltyPaymentScope
    internal fun provideClicksWrapper(): LoyaltyPaymentAdapterClicksWrapper = LoyaltyPaymentAdapterClicksWrapper()
}
