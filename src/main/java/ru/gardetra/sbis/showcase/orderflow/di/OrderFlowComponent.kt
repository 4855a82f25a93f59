/*
 * Declares the Dagger graph for the order flow. Its builder takes the shared
 * CommonSingletonComponent plus six objects created elsewhere. The component then exposes those
 * objects, together with Context and ResourceProvider, as accessors for order-flow code.
 */
package ru.gardetra.sbis.showcase.orderflow.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@OrderFlowScope
@Component(dependencies = [CommonSingletonComponent::class])
interface OrderFlowComponent {

    val appNetworkService: AppNetworkService

    val additionalFieldsComponentFactory: AdditionalFieldsComponentFactory

    val dependency: OrderFlowDependency

    val loginInterface: LoginInterface

    /**
     * Context and resourceProvider have no builder setter, so Dagger has to obtain them from
     * provision methods of CommonSingletonComponent.
     */
    val context: Context

    val domainCommandProvider: DomainCommandProvider

    val paymentSettingsProvider: PaymentSettingsProvider

    val resourceProvider: ResourceProvider

    @Component.Builder
    interface Builder {

        /**
         * Dagger's generated build() fails if any setter was not called, because none of the bound
         * values is marked nullable.
         */
        fun build(): OrderFlowComponent

        fun appCommonComponent(appCommonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun paymentSettingsProvider(paymentSettingsProvider: PaymentSettingsProvider): Builder

        @BindsInstance
        fun dependency(dependency: OrderFlowDependency): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun additionalFieldsComponentFactory(factory: AdditionalFieldsComponentFactory): Builder

        @BindsInstance
        fun appNetworkService(appNetworkService: AppNetworkService): Builder
    }
}
