/*
 * Dagger component under PaymentScope that exposes one PaymentCommandWrapper built by
 * PaymentModule; its factory needs only the common singleton component.
 */
package ru.evlaria.user_payment.domain.payment.di

import dagger.Component
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@PaymentScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [PaymentModule::class]
)
interface PaymentComponent {

    val wrapper: PaymentCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): PaymentComponent
    }
}
