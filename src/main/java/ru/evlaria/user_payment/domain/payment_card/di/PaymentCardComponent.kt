/*
 * Dagger component under PaymentCardScope that exposes one PaymentCardCommandWrapper from
 * PaymentCardModule; its factory takes only the common singleton component.
 */
package ru.evlaria.user_payment.domain.payment_card.di

import dagger.Component
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@PaymentCardScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [PaymentCardModule::class]
)
interface PaymentCardComponent {

    val wrapper: PaymentCardCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): PaymentCardComponent
    }
}
