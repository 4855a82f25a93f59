/*
 * Wraps the Dagger-generated builder so callers can create PaymentCardListComponent from three
 * objects they already hold.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di

import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.payment_card_list.contract.PaymentCardListDependency

class PaymentCardListComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val paymentCardCommandProvider: PaymentCardCommandProvider,
    private val dependency: PaymentCardListDependency
) {
    /**
     * Builds a new component on every call. Dagger's build throws if a required setter is skipped,
     * so all three values are passed.
     */
    fun init(): PaymentCardListComponent {
        return DaggerPaymentCardListComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .paymentCardCommandProvider(paymentCardCommandProvider)
            .dependency(dependency)
            .build()
    }
}
