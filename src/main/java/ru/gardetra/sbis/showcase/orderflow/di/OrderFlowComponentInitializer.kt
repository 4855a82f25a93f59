/*
 * Assembles an OrderFlowComponent from the seven collaborators it receives at construction. Each
 * call to init creates a new component through the Dagger-generated builder, so objects scoped to
 * one result are not shared with another.
 */
package ru.gardetra.sbis.showcase.orderflow.di

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

class OrderFlowComponentInitializer constructor(
    private val appCommonComponent: CommonSingletonComponent,
    private val provider: DomainCommandProvider,
    private val paymentSettingsProvider: PaymentSettingsProvider,
    private val loginInterface: LoginInterface,
    private val factory: AdditionalFieldsComponentFactory,
    private val dependency: OrderFlowDependency,
    private val appNetworkService: AppNetworkService
) {
    /**
     * Every builder setter is called before build(), which Dagger requires. The order of these
     * calls does not matter, and the DomainCommandProvider goes in through domainProvider.
     */
    fun init(): OrderFlowComponent {
        return DaggerOrderFlowComponent.builder()
            .appCommonComponent(appCommonComponent)
            .domainProvider(provider)
            .paymentSettingsProvider(paymentSettingsProvider)
            .loginInterface(loginInterface)
            .additionalFieldsComponentFactory(factory)
            .dependency(dependency)
            .appNetworkService(appNetworkService)
            .build()
    }
}
