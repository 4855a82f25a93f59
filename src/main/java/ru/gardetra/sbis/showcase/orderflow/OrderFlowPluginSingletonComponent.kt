/*
 * Assembles an OrderFlowComponent on each invocation from dependencies read off OrderFlowPlugin's
 * providers. Command providers are first bundled into a DomainCommandProvider. That bundle goes,
 * with the common component, payment settings, login interface, factory and network service, into
 * OrderFlowComponentInitializer, whose init() returns the result.
 */
package ru.gardetra.sbis.showcase.orderflow

import ru.gardetra.sbis.showcase.orderflow.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.orderflow.di.OrderFlowComponent
import ru.gardetra.sbis.showcase.orderflow.di.OrderFlowComponentInitializer

/**
 * Because the object is itself a function type, it can be passed wherever a () ->
 * OrderFlowComponent factory is expected.
 */
internal object OrderFlowPluginSingletonComponent: () -> OrderFlowComponent {
    /**
     * Every dependency is fetched through get() again on each call, so the result reflects what
     * those providers return at that moment.
     */
    override fun invoke(): OrderFlowComponent {
        // The nine providers are passed by position, so their order must match
        // DomainCommandProvider's constructor parameters.
        val domainCommandProvider = DomainCommandProvider(
            OrderFlowPlugin.queueDomainCommandProvider.get(),
            OrderFlowPlugin.companyCommandProvider.get(),
            OrderFlowPlugin.currentOrderCommandProvider.get(),
            OrderFlowPlugin.cartCommandProvider.get(),
            OrderFlowPlugin.userSettingsCommandProvider.get(),
            OrderFlowPlugin.hallBookingCommandProvider.get(),
            OrderFlowPlugin.geoLocationAddressCommandProvider.get(),
            OrderFlowPlugin.menuCommandProvider.get(),
            OrderFlowPlugin.timeSelectionFragmentProviderProvider.get(),
        )

        val commonComponent = OrderFlowPlugin.commonSingletonComponentProvider.get()
        val paymentSettignsProvider = OrderFlowPlugin.paymentSettingsProvider.get()

        // Each call passes a new OrderFlowDependencyImpl instance.
        return OrderFlowComponentInitializer(
            appCommonComponent = commonComponent,
            provider = domainCommandProvider,
            paymentSettingsProvider = paymentSettignsProvider,
            loginInterface = OrderFlowPlugin.loginInterfaceProvider.get(),
            factory = OrderFlowPlugin.additionalFieldsComponentFactory.get(),
            dependency = OrderFlowDependencyImpl(),
            appNetworkService = OrderFlowPlugin.appNetworkService.get()
        ).init()
    }
}
