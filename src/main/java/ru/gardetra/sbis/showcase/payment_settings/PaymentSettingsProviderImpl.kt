/*
 * Implements PaymentSettingsProvider by handing out objects built from the plugin's lazily created
 * singleton component. The first use of the click wrapper or of getDelegate creates that
 * component, so it relies on the plugin's dependencies already being set. The view holder
 * provider, the delegates and the routers are created anew on every request.
 */
package ru.gardetra.sbis.showcase.payment_settings

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsAdapterClicksWrapper
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDelegate
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsPresenterCallback
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsRouter
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsViewHolderProvider
import ru.obnera.declaration.feature.payment_settings.PaymentsSettingsParams
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.payment_settings.feature.PaymentSettingsViewHolderProviderImpl
import ru.gardetra.sbis.showcase.payment_settings.presentation.presenter.PaymentSettingsDelegateImpl
import ru.gardetra.sbis.showcase.payment_settings.presentation.router.PaymentSettingsPhoneRouter
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * The default realization of the [PaymentSettingsProvider] provider.
 */
class PaymentSettingsProviderImpl : PaymentSettingsProvider {

    /**
     * A property getter, not a stored value, so each read goes back to the singleton component.
     */
    override val clicksWrapperProvider: PaymentSettingsAdapterClicksWrapper
        get() = PaymentSettingsPlugin.singletonComponent.clicksWrapper

    override fun getDelegate(
        params: PaymentsSettingsParams,
        presenter: PaymentSettingsPresenterCallback,
        hostViewModel: OrderFlowHostViewModel,
        routerProxy: RouterProxy<out PaymentSettingsRouter>
    ): PaymentSettingsDelegate {
        // A new delegate is made on each call. It combines the caller's params, presenter, host
        // view model and router proxy with the interactor, resource provider and click wrapper
        // taken from the shared component.
        return PaymentSettingsDelegateImpl(
            params = params,
            presenter = presenter,
            hostViewModel = hostViewModel,
            clicksWrapper = clicksWrapperProvider,
            interactor = PaymentSettingsPlugin.singletonComponent.interactor,
            routerProxy = routerProxy,
            resourceProvider = PaymentSettingsPlugin.singletonComponent.resourceProvider
        )
    }

    override val paymentSettingsViewHolderProvider: PaymentSettingsViewHolderProvider
        get() = PaymentSettingsViewHolderProviderImpl()

    /**
     * The given dependency and Android component go straight to the phone router's constructor.
     */
    override fun getRouter(dependency: PaymentSettingsDependency, androidComponent: AndroidComponent): PaymentSettingsRouter {
        return PaymentSettingsPhoneRouter(dependency, androidComponent)
    }
}
