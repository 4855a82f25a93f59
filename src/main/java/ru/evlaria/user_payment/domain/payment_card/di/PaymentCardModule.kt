/*
 * Provides DependencyProvider handles for the card manager and the payment manager, and a wrapper
 * over both. Each is under PaymentCardScope, so one component builds each once.
 */
package ru.evlaria.user_payment.domain.payment_card.di

import dagger.Module
import dagger.Provides
import ru.evlaria.payment.component.generated.PaymentCardManager
import ru.evlaria.payment.component.generated.PaymentManager
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapperImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
internal class PaymentCardModule {

    @PaymentCardScope
    @Provides
    fun provideCardManager(): DependencyProvider<PaymentCardManager> =
        DependencyProvider.create { PaymentCardManager.instance() }

    /**
     * The payment manager handle feeds the wrapper's add-card success stream, which listens for
     * payment-succeeded events.
     */
    @PaymentCardScope
    @Provides
    fun providePaymentManager(): DependencyProvider<PaymentManager> =
        DependencyProvider.create { PaymentManager.instance() }

    @PaymentCardScope
    @Provides
    fun provideWrapper(
        cardManager: DependencyProvider<PaymentCardManager>,
        paymentManager: DependencyProvider<PaymentManager>
    ): PaymentCardCommandWrapper =
        PaymentCardCommandWrapperImpl(cardManager, paymentManager)
}
