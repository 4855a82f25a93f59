/*
 * Dagger component for the payment module. The dependency, ApiService and PaymentCommandProvider
 * are bound as given instances, and CommonSingletonComponent lends its exposed bindings. Dagger's
 * generated build throws if any of the four builder inputs is left unset.
 */
package ru.evlaria.user_payment.web.di

import dagger.BindsInstance
import dagger.Component
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.evlaria.user_payment.web.contract.PaymentDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService

@[Suppress("unused") Component(
    dependencies = [
        CommonSingletonComponent::class
    ]
)]
@PaymentScope
interface PaymentComponent {

    val dependency: PaymentDependency

    fun apiService(): ApiService

    fun paymentCommandProvider(): PaymentCommandProvider

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun dependency(dependency: PaymentDependency): Builder

        @BindsInstance
        fun apiService(apiService: ApiService): Builder

        @BindsInstance
        fun paymentCommandProvider(paymentCommandProvider: PaymentCommandProvider): Builder

        /**
         * Lacks BindsInstance because it is a component dependency: its provision methods become
         * bindings, not the object itself.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        fun build(): PaymentComponent
    }

}
