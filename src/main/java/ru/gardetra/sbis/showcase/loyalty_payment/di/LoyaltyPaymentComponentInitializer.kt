/*
 * Holds the four inputs the loyalty payment component needs and assembles the component through
 * the Dagger-generated builder on each init() call.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class LoyaltyPaymentComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val provider: DomainCommandProvider,
    private val loginInterface: LoginInterface,
    private val dependency: LoyaltyPaymentDependency
) {
    fun init(): LoyaltyPaymentComponent {
        // Each call builds a fresh component, so scoped objects are not shared between calls; all
        // four setters must run before build().
        return DaggerLoyaltyPaymentComponent
            .builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainProvider(provider)
            .loginInterface(loginInterface)
            .dependency(dependency)
            .build()
    }
}
