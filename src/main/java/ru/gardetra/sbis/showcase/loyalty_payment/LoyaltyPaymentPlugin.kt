/*
 * Wires the loyalty payment module into the plugin system by stating what it needs and what it
 * offers. The dependency list names twelve required features, and each require callback stores the
 * provider it receives in one of the lateinit fields. The lazily built singletonComponent reads
 * those fields: five command providers go into a DomainCommandProvider, and four fragment
 * providers go into one anonymous dependency object. The callbacks must run before
 * singletonComponent is first read, or a lateinit field throws
 * UninitializedPropertyAccessException. The api set offers one feature,
 * LoyaltyPaymentFragmentProvider, backed by LoyaltyPaymentFeature.
 */
package ru.gardetra.sbis.showcase.loyalty_payment

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.obnera.declaration.feature.gifts.ui.GiftsFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsContentCreatorProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.utils.UtilsCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentFeature
import ru.gardetra.sbis.showcase.loyalty_payment.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.loyalty_payment.di.LoyaltyPaymentComponent
import ru.gardetra.sbis.showcase.loyalty_payment.di.LoyaltyPaymentComponentInitializer
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Плагин модуля оплаты по программе лояльности.
 */
object LoyaltyPaymentPlugin : BasePlugin<Unit>() {

    /**
     * Kotlin's default lazy is synchronized, so the block runs at most once and every later read
     * returns the same component. The get() calls on the providers happen only on that first read,
     * not when the plugin object is created.
     */
    internal val singletonComponent: LoyaltyPaymentComponent by lazy {
        // Arguments are positional, so their order must match DomainCommandProvider's constructor.
        // Utils comes before company here, the reverse of the field order.
        val domainCommandProvider = DomainCommandProvider(
            currentOrderCommandProvider.get(),
            paymentCommandProvider.get(),
            promocodeCommandProvider.get(),
            utilsCommandProvider.get(),
            companyCommandProvider.get()
        )
        // The anonymous object compiles with an empty body only if every abstract member of
        // LoyaltyPaymentDependency is covered by the four delegated interfaces. Each `by`
        // expression is evaluated once, when the object is created, so the delegates stay bound to
        // the instances returned at that moment.
        LoyaltyPaymentComponentInitializer(
            commonSingletonComponentProvider.get(),
            domainCommandProvider,
            loginInterfaceProvider.get(),
            // Внешние зависимости модуля.
            object : LoyaltyPaymentDependency,
                PaymentFragmentProvider by paymentFragmentProvider.get(),
                WebViewFragmentProvider by webViewFragmentProvider.get(),
                GiftsFragmentProvider by giftsFragmentProvider.get(),
                ReferralCardDetailsContentCreatorProvider by referralCardDetailsContentCreatorProvider.get() {}
        ).init()
    }

    /**
     * Unit means this plugin accepts no customization options.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Поставщик зависимости [CommonSingletonComponent].
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Поставщик [PaymentFragmentProvider].
     */
    private lateinit var paymentFragmentProvider: FeatureProvider<PaymentFragmentProvider>

    /**
     * Поставщик [WebViewFragmentProvider].
     */
    private lateinit var webViewFragmentProvider: FeatureProvider<WebViewFragmentProvider>

    /**
     * Поставщик [ReferralCardDetailsContentCreatorProvider].
     */
    private lateinit var referralCardDetailsContentCreatorProvider: FeatureProvider<ReferralCardDetailsContentCreatorProvider>

    /**
     * Поставщик [CurrentOrderCommandProvider].
     */
    private lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>

    /**
     * Поставщик [PaymentCommandProvider].
     */
    private lateinit var paymentCommandProvider: FeatureProvider<PaymentCommandProvider>

    /**
     * Поставщик [PromocodeCommandProvider].
     */
    private lateinit var promocodeCommandProvider: FeatureProvider<PromocodeCommandProvider>

    /**
     * Поставщик [CompanyCommandProvider].
     */
    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>

    /**
     * Поставщик [UtilsCommandProvider].
     */
    private lateinit var utilsCommandProvider: FeatureProvider<UtilsCommandProvider>

    /**
     * Поставщик [LoginInterface].
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    /**
     * Поставщик [GlobalInformerInterface].
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * Поставщик [GiftsFragmentProvider].
     */
    private lateinit var giftsFragmentProvider: FeatureProvider<GiftsFragmentProvider>

    /**
     * The builder runs during object initialization, but it only registers the callbacks. The
     * lateinit fields are assigned later, when the plugin system calls each callback with the
     * matching FeatureProvider. A type that is required here but never supplied leaves its field
     * unset.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(PaymentFragmentProvider::class.java) { paymentFragmentProvider = it }
        .require(WebViewFragmentProvider::class.java) { webViewFragmentProvider = it }
        .require(ReferralCardDetailsContentCreatorProvider::class.java) { referralCardDetailsContentCreatorProvider = it }
        .require(CurrentOrderCommandProvider::class.java) { currentOrderCommandProvider = it }
        .require(PaymentCommandProvider::class.java) { paymentCommandProvider = it }
        .require(PromocodeCommandProvider::class.java) { promocodeCommandProvider = it }
        .require(UtilsCommandProvider::class.java) { utilsCommandProvider = it }
        .require(CompanyCommandProvider::class.java) { companyCommandProvider = it }
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .require(GiftsFragmentProvider::class.java) { giftsFragmentProvider = it }
        .build()

    /**
     * The lambda in FeatureWrapper supplies the implementation registered under
     * LoyaltyPaymentFragmentProvider. How often it is called is decided by FeatureWrapper and the
     * plugin system, not here.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoyaltyPaymentFragmentProvider::class.java) {
            LoyaltyPaymentFeature()
        }
    )
}
