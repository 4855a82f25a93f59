/*
 * Entry point of the order payment feature: it exposes the view holder and click wrapper providers
 * and creates the screen delegate and router.
 */
package ru.obnera.declaration.feature.payment_settings

import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Фича оплаты заказа
 */
interface PaymentSettingsProvider : Feature {

    val paymentSettingsViewHolderProvider: PaymentSettingsViewHolderProvider

    val clicksWrapperProvider: PaymentSettingsAdapterClicksWrapper

    /**
     * Builds a delegate from the screen params, presenter callback, host view model and a router
     * proxy typed with any PaymentSettingsRouter subtype.
     */
    fun getDelegate(
        params: PaymentsSettingsParams,
        presenter: PaymentSettingsPresenterCallback,
        hostViewModel: OrderFlowHostViewModel,
        routerProxy: RouterProxy<out PaymentSettingsRouter>,
    ): PaymentSettingsDelegate

    fun getRouter(
        dependency: PaymentSettingsDependency,
        androidComponent: AndroidComponent
    ): PaymentSettingsRouter
}
