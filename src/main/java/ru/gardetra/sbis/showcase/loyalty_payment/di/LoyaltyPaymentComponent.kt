/*
 * Declares the Dagger graph for loyalty payment, which draws shared objects from
 * CommonSingletonComponent, adds bindings from LoyaltyPaymentModule and exposes the interactor,
 * helpers and caller-supplied objects as properties. The builder needs the three bound instances
 * and the common component before build(), and the generated build() throws if any of them is
 * missing.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentInteractor
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.adapter.LoyaltyPaymentAdapterClicksWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Objects bound in LoyaltyPaymentScope live as long as one instance of this component.
 */
@LoyaltyPaymentScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [LoyaltyPaymentModule::class]
)
internal interface LoyaltyPaymentComponent {
    val interactor: LoyaltyPaymentInteractor
    val resourceProvider: ResourceProvider
    val context: Context
    val domainCommandProvider: DomainCommandProvider
    val networkUtils: NetworkUtils
    val dependency: LoyaltyPaymentDependency
    val loginInterface: LoginInterface
    val clicksWrapper: LoyaltyPaymentAdapterClicksWrapper

    @Component.Builder
    interface Builder {
        fun build(): LoyaltyPaymentComponent

        @BindsInstance
        fun dependency(dependency: LoyaltyPaymentDependency): Builder

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        /**
         * Not marked BindsInstance: it fills the component dependency declared above, so objects
         * that component exposes become injectable here.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
    }
}
