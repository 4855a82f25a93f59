/*
 * Wires the payment settings feature into the plugin system by declaring the features it needs,
 * storing the providers it is given, and exposing a PaymentSettingsProvider to other features. The
 * Dependency builder's callbacks fill the lateinit fields. The singleton component is built lazily
 * from those fields on first access, so any read before the callbacks run fails. The exposed
 * provider is also created lazily and reaches the component only when its members are used.
 */
package ru.gardetra.sbis.showcase.payment_settings

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.domain.consumer_tracking.ConsumerTrackingProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.utils.UtilsCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.payment_settings.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.payment_settings.di.PaymentSettingsComponentInitializer
import ru.gardetra.sbis.showcase.payment_settings.di.PaymentsSettingsComponent

@Suppress("unused")
object PaymentSettingsPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the matching require callback below; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal lateinit var paymentFragmentProvider: FeatureProvider<PaymentFragmentProvider>

    internal lateinit var webViewFragmentProvider: FeatureProvider<WebViewFragmentProvider>

    internal lateinit var loyaltyPaymentFragmentProvider: FeatureProvider<LoyaltyPaymentFragmentProvider>

    internal lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>

    internal lateinit var utilsCommandProvider: FeatureProvider<UtilsCommandProvider>

    /**
     * Nullable because it is registered with optional. If it is never supplied, it stays null and
     * the component receives a null tracking provider.
     */
    internal var consumerTrackingProvider: FeatureProvider<ConsumerTrackingProvider>? = null

    /**
     * Built once, on first read, from the providers held at that moment; every later read returns
     * the same component.
     */
    internal val singletonComponent: PaymentsSettingsComponent by lazy {
        val domainCommandProvider = DomainCommandProvider(
            currentOrderCommandProvider = currentOrderCommandProvider.get(),
            utilsCommandProvider = utilsCommandProvider.get(),
            consumerTrackingProvider = consumerTrackingProvider?.get()
        )
        // The initializer gets a new PaymentSettingsDependencyImpl, whose constructor reads this
        // plugin's three fragment-provider fields, so those fields must already be set.
        PaymentSettingsComponentInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            provider = domainCommandProvider,
            dependency = PaymentSettingsDependencyImpl()
        ).init()
    }

    private val paymentSettingsProvider: PaymentSettingsProvider by lazy {
        PaymentSettingsProviderImpl()
    }

    /**
     * Exposes public features of current feature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PaymentSettingsProvider::class.java) { paymentSettingsProvider }
    )

    /**
     * Each callback stores the feature provider it is given in the matching field. The six
     * required entries back the lateinit fields, and the single optional entry backs the nullable
     * field.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(PaymentFragmentProvider::class.java) { paymentFragmentProvider = it }
        .require(WebViewFragmentProvider::class.java) { webViewFragmentProvider = it }
        .require(LoyaltyPaymentFragmentProvider::class.java) { loyaltyPaymentFragmentProvider = it }
        .require(CurrentOrderCommandProvider::class.java) { currentOrderCommandProvider = it }
        .require(UtilsCommandProvider::class.java) { utilsCommandProvider = it }
        .optional(ConsumerTrackingProvider::class.java) { consumerTrackingProvider = it }
        .build()

    /**
     * Customization options are not required now.
     */
    override val customizationOptions: Unit = Unit
}
