/*
 * Dagger component for the card list screen. Its builder takes the shared CommonSingletonComponent
 * and two bound instances, and the component exposes those along with a Context.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.payment_card_list.contract.PaymentCardListDependency

@PaymentCardScope
@Component(dependencies = [CommonSingletonComponent::class])
interface PaymentCardListComponent {

    val dependency: PaymentCardListDependency
    /**
     * The builder does not bind a Context, so Dagger must obtain it from CommonSingletonComponent.
     */
    val context: Context
    fun paymentCardCommandProvider(): PaymentCardCommandProvider

    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
        fun build(): PaymentCardListComponent

        /**
         * Dagger provides bound instances exactly as given, without constructing them.
         */
        @BindsInstance
        fun dependency(dependency: PaymentCardListDependency): Builder

        @BindsInstance
        fun paymentCardCommandProvider(paymentCardCommandProvider: PaymentCardCommandProvider): Builder
    }
}
