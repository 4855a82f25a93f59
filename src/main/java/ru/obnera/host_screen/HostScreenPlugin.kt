/*
 * Wires the host screen into the plugin framework by declaring the features it needs and the one
 * it offers. Each required provider is stored in a lateinit field by a callback in hostDependency,
 * and the lazy members read those fields on first access. Because of that, nothing lazy may be
 * touched before the callbacks have run, or Kotlin throws UninitializedPropertyAccessException.
 * The offered SabyClientsHostFragmentsProvider is built by a factory lambda in hostApi.
 */
package ru.obnera.host_screen

import ru.evlaria.clients.domain.user_settings.UserSettingsCommandProvider
import ru.evlaria.clients.domain.user_settings.command.UserSettingsCommandWrapper
import ru.evlaria.user_payment.domain.payment_card.PaymentCardCommandProvider
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.declaration.feature.payment_card_list.ui.PaymentCardListFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.host_screen.contract.HostScreenDependency
import ru.obnera.host_screen.contract.SabyClientsHostFeature
import ru.obnera.host_screen.di.HostScreenComponent
import ru.obnera.host_screen.di.HostScreenInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

object HostScreenPlugin : BasePlugin<HostScreenCustomizationOptions>() {

    /**
     * Each of these fields is set by exactly one require callback in hostDependency, ten fields
     * for ten requirements; the internal ones are also visible to the rest of the module.
     */
    private lateinit var paymentCardCommandProvider: FeatureProvider<PaymentCardCommandProvider>
    private lateinit var userSettingsCommandProvider: FeatureProvider<UserSettingsCommandProvider>
    private lateinit var agreementsProvider: FeatureProvider<AgreementsProvider>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    internal lateinit var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>
    private lateinit var settingsScreenDependency: FeatureProvider<SettingsScreenDependency>
    private lateinit var paymentCardListFragmentProvider: FeatureProvider<PaymentCardListFragmentProvider>
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>
    private lateinit var webViewFragmentProvider: FeatureProvider<WebViewFragmentProvider>

    /**
     * Built once, on first access, with the default synchronized lazy, so concurrent first reads
     * share one component; if init throws, the next access retries.
     */
    internal val singletonComponent: HostScreenComponent by lazy {
        // The anonymous dependency object implements HostScreenDependency by delegating to the
        // four provider instances, which are fetched once when the object is created rather than
        // on every call.
        HostScreenInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            loginInterface = loginInterfaceProvider.get(),
            dependency = object : HostScreenDependency,
                SettingsScreenDependency by settingsScreenDependency.get(),
                PaymentCardListFragmentProvider by paymentCardListFragmentProvider.get(),
                VerificationFragmentProvider by verificationFragmentProvider.get(),
                WebViewFragmentProvider by webViewFragmentProvider.get() {
            },
            agreementsProvider = agreementsProvider.get()
        )
            .init()
    }

    /**
     * Caches the wrapper from the provider's first get(), so later reads skip the provider.
     */
    internal val userSettingsCommandWrapper: UserSettingsCommandWrapper by lazy {
        userSettingsCommandProvider.get().wrapper
    }

    internal val paymentCardCommandWrapper: PaymentCardCommandWrapper by lazy {
        paymentCardCommandProvider.get().wrapper
    }

    /**
     * The factory lambda calls createHostFeature, so it yields a new SabyClientsHostFeature each
     * time it is invoked.
     */
    private val hostApi: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SabyClientsHostFragmentsProvider::class.java) {
            return@FeatureWrapper createHostFeature()
        }
    )

    /**
     * Each require pairs a feature class with a callback that stores its provider in the matching
     * lateinit field; a class missing here leaves its field unset.
     */
    private val hostDependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(SettingsScreenDependency::class.java) { settingsScreenDependency = it }
        .require(PaymentCardListFragmentProvider::class.java) { paymentCardListFragmentProvider = it }
        .require(VerificationFragmentProvider::class.java) { verificationFragmentProvider = it }
        .require(UserSettingsCommandProvider::class.java) { userSettingsCommandProvider = it }
        .require(PaymentCardCommandProvider::class.java) { paymentCardCommandProvider = it }
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .require(AgreementsProvider::class.java) { agreementsProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .require(WebViewFragmentProvider::class.java) { webViewFragmentProvider = it }
        .build()

    /**
     * A single default options instance is created with the object and reused by the
     * customizationOptions getter.
     */
    private val hostCustomizationOptions: HostScreenCustomizationOptions = HostScreenCustomizationOptions()

    private fun createHostFeature(): SabyClientsHostFragmentsProvider {
        return SabyClientsHostFeature()
    }

    /**
     * These getters return the stored values, so repeated reads always see the same instances
     * rather than rebuilding them.
     */
    override val api: Set<FeatureWrapper<out Feature>> get() = hostApi

    override val dependency: Dependency get() = hostDependency

    override val customizationOptions: HostScreenCustomizationOptions get() = hostCustomizationOptions
}
