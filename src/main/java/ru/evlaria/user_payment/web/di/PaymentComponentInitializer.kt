/*
 * Keeps the four payment component inputs and hands them to the generated Dagger builder on each
 * init call.
 */
package ru.evlaria.user_payment.web.di

import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.evlaria.user_payment.web.contract.PaymentDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService

class PaymentComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val paymentCommandProvider: PaymentCommandProvider,
    private val apiService: ApiService,
    private val dependency: PaymentDependency,
) {

    /**
     * Builder call order is free, as requirements are checked only in build; each call yields a
     * new component with its own scoped instances.
     */
    fun init(): PaymentComponent = DaggerPaymentComponent.builder()
        .commonSingletonComponent(commonSingletonComponent)
        .paymentCommandProvider(paymentCommandProvider)
        .apiService(apiService)
        .dependency(dependency)
        .build()

}
