/*
 * Connects the presto-table module to the plugin framework. The dependency list names every
 * feature the module needs, with one of them optional, and each callback stores the
 * FeatureProvider it receives in a field. The api set publishes PrestoTableFragmentProvider
 * through PrestoTableFeature. On first access, singletonComponent calls get() on the stored
 * providers, groups the results into a UI dependency object and a DomainCommandProvider, and
 * passes them to PrestoTableComponentInitializer. Every lateinit field must be set by its callback
 * before singletonComponent is first read; otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
package ru.evlaria.clients.presto_table

import androidx.fragment.app.Fragment
import ru.evlaria.clients.domain.user_settings.UserSettingsCommandProvider
import ru.evlaria.clients.presto_table.contract.PrestoTableDependency
import ru.evlaria.clients.presto_table.contract.PrestoTableFeature
import ru.evlaria.clients.presto_table.di.DomainCommandProvider
import ru.evlaria.clients.presto_table.di.PrestoTableComponent
import ru.evlaria.clients.presto_table.di.PrestoTableComponentInitializer
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.evlaria.review.impl.contract.ReviewProvider
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.gifts.ui.GiftsFragmentProvider
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsProvider
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableFragmentProvider
import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.order_from_table.OrderFromTableCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * As a Kotlin object there is exactly one plugin instance, so every field below is process-wide
 * state; the InitConfig type argument matches the type of customizationOptions.
 */
object PrestoTablePlugin : BasePlugin<InitConfig>() {

    /**
     * Built once, when the object is initialized. Each require or optional call pairs a feature
     * class with a callback that stores the delivered provider; CompanyDetailsFragmentProvider is
     * the only entry registered with optional instead of require.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(
            CommonSingletonComponent::class.java,
            { commonSingletonComponentProvider = it }
        )
        .require(
            PaymentFragmentProvider::class.java,
            {
                // The callback only keeps the provider. Nothing is resolved with get() here; that
                // happens later, inside the singletonComponent lazy block.
                it.let { paymentFragmentProvider = it }
            }
        )
        .require(
            LoyaltyPaymentFragmentProvider::class.java,
            {
                it.let { loyaltyPaymentFragmentProvider = it }
            }
        )
        .require(
            WebViewFragmentProvider::class.java,
            {
                it.let { webViewFragmentProvider = it }
            }
        )
        .require(
            PurchaseDetailsFragmentProvider::class.java,
            {
                it.let { purchaseDetailsFragmentProvider = it }
            }
        )
        .require(
            ChipsMenuFragmentProvider::class.java,
            {
                it.let { chipsMenuFragmentProvider = it }
            }
        )
        .require(
            CatalogItemDetailsFragmentProvider::class.java,
            {
                it.let { catalogItemDetailsFragmentProvider = it }
            }
        )
        .require(
            VerificationEventProvider::class.java,
            {
                it.let { verificationEventProvider = it }
            }
        )
        .require(
            SabyClientsHostFragmentsProvider::class.java,
            {
                it.let { sabyClientsHostFragmentsProvider = it }
            }
        )
        .require(
            AddReviewContentCreatorProvider::class.java,
            {
                it.let { addReviewContentCreatorProvider = it }
            }
        )
        .require(
            ReviewDetailsFragmentProvider::class.java,
            {
                it.let { reviewDetailsFragmentProvider = it }
            }
        )
        .require(
            PaymentSettingsProvider::class.java,
            {
                it.let { paymentSettingsProvider = it }
            }
        )
        .require(
            PromocodeDetailsFragmentProvider::class.java,
            {
                it.let { promocodeDetailsFragmentProvider = it }
            }
        )
        .optional(
            CompanyDetailsFragmentProvider::class.java,
            {
                // This is the optional entry, so it writes to a nullable field, and
                // getCompanyDetailsFragment below must cope with that field still being null.
                it.let { companyDetailsFragmentProvider = it }
            }
        )
        .require(
            CompanyCommandProvider::class.java,
            {
                it.let { companyCommandProvider = it }
            }
        )
        .require(
            CurrentOrderCommandProvider::class.java,
            {
                it.let { currentOrderCommandProvider = it }
            }
        )
        .require(
            OrderFromTableCommandProvider::class.java,
            {
                it.let { orderFromTableCommandProvider = it }
            }
        )
        .require(
            PaymentCommandProvider::class.java,
            {
                it.let { paymentCommandProvider = it }
            }
        )
        .require(
            PurchaseCommandProvider::class.java,
            {
                it.let { purchaseCommandProvider = it }
            }
        )
        .require(
            ReviewCommandProvider::class.java,
            {
                it.let { reviewCommandProvider = it }
            }
        )
        .require(
            CartCommandProvider::class.java,
            {
                it.let { cartCommandProvider = it }
            }
        )
        .require(
            UserSettingsCommandProvider::class.java,
            {
                it.let { userSettingsCommandProvider = it }
            }
        )
        .require(
            PromocodeCommandProvider::class.java,
            {
                it.let { promocodeCommandProvider = it }
            }
        )
        .require(
            AppNetworkService::class.java,
            {
                it.let { appNetworkService = it }
            }
        )
        .require(
            LoginInterface::class.java,
            {
                it.let { loginInterfaceProvider = it }
            }
        )
        .require(
            ReviewProvider::class.java,
            {
                it.let { reviewProvider = it }
            }
        )
        .require(
            GiftsFragmentProvider::class.java,
            {
                it.let { giftsFragmentProvider = it }
            }
        )
        .require(
            GlobalInformerInterface::class.java,
            {
                // The stored provider is kept in the one provider field with internal visibility,
                // and it is not passed into singletonComponent, so module code reads it directly.
                it.let { globalInformerInterface = it }
            }
        )
        .build()

    /**
     * Internal rather than private, so code elsewhere in the module can use it; like the private
     * lateinit fields, it throws if read before its dependency callback has run.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * Nullable with a null default because CompanyDetailsFragmentProvider is registered as
     * optional; it stays null until its callback assigns it.
     */
    private var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? = null

    /**
     * Each private lateinit provider from here down is assigned in exactly one dependency callback
     * and read only inside the singletonComponent lazy block.
     */
    private lateinit var paymentFragmentProvider: FeatureProvider<PaymentFragmentProvider>

    private lateinit var loyaltyPaymentFragmentProvider: FeatureProvider<LoyaltyPaymentFragmentProvider>

    private lateinit var webViewFragmentProvider: FeatureProvider<WebViewFragmentProvider>

    private lateinit var purchaseDetailsFragmentProvider: FeatureProvider<PurchaseDetailsFragmentProvider>

    private lateinit var chipsMenuFragmentProvider: FeatureProvider<ChipsMenuFragmentProvider>

    private lateinit var catalogItemDetailsFragmentProvider: FeatureProvider<CatalogItemDetailsFragmentProvider>

    private lateinit var verificationEventProvider: FeatureProvider<VerificationEventProvider>

    private lateinit var sabyClientsHostFragmentsProvider: FeatureProvider<SabyClientsHostFragmentsProvider>

    private lateinit var addReviewContentCreatorProvider: FeatureProvider<AddReviewContentCreatorProvider>

    private lateinit var reviewDetailsFragmentProvider: FeatureProvider<ReviewDetailsFragmentProvider>

    private lateinit var promocodeDetailsFragmentProvider: FeatureProvider<PromocodeDetailsFragmentProvider>

    /**
     * Supplies the CommonSingletonComponent, which goes to the initializer rather than into either
     * dependency bundle.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Its get() result goes straight to the initializer alongside the network service and login
     * interface, not into the delegated dependency object.
     */
    private lateinit var paymentSettingsProvider: FeatureProvider<PaymentSettingsProvider>

    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>

    private lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>

    private lateinit var orderFromTableCommandProvider: FeatureProvider<OrderFromTableCommandProvider>

    private lateinit var paymentCommandProvider: FeatureProvider<PaymentCommandProvider>

    private lateinit var purchaseCommandProvider: FeatureProvider<PurchaseCommandProvider>

    private lateinit var reviewCommandProvider: FeatureProvider<ReviewCommandProvider>

    private lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>

    private lateinit var userSettingsCommandProvider: FeatureProvider<UserSettingsCommandProvider>

    private lateinit var promocodeCommandProvider: FeatureProvider<PromocodeCommandProvider>

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    private lateinit var appNetworkService: FeatureProvider<AppNetworkService>

    private lateinit var reviewProvider: FeatureProvider<ReviewProvider>

    private lateinit var giftsFragmentProvider: FeatureProvider<GiftsFragmentProvider>

    /**
     * Declares the single feature this plugin exports: requests for PrestoTableFragmentProvider
     * are answered by the lambda below.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            api = PrestoTableFragmentProvider::class.java,
        ) {
            // Every run of the factory lambda creates a new PrestoTableFeature; whether that
            // happens once or on each request depends on the caller.
            PrestoTableFeature()
        }
    )

    /**
     * The Kotlin lazy default is synchronized, so the block runs at most once even under
     * concurrent access; every get() below is called then, which is why all the callbacks must
     * have run first.
     */
    internal val singletonComponent: PrestoTableComponent by lazy {
        // Exposes the required feature providers to the module by delegation
        val prestoDependency = object :
            PrestoTableDependency,
            PaymentFragmentProvider by paymentFragmentProvider.get(),
            LoyaltyPaymentFragmentProvider by loyaltyPaymentFragmentProvider.get(),
            WebViewFragmentProvider by webViewFragmentProvider.get(),
            PurchaseDetailsFragmentProvider by purchaseDetailsFragmentProvider.get(),
            ChipsMenuFragmentProvider by chipsMenuFragmentProvider.get(),
            CatalogItemDetailsFragmentProvider by catalogItemDetailsFragmentProvider.get(),
            VerificationEventProvider by verificationEventProvider.get(),
            SabyClientsHostFragmentsProvider by sabyClientsHostFragmentsProvider.get(),
            AddReviewContentCreatorProvider by addReviewContentCreatorProvider.get(),
            ReviewDetailsFragmentProvider by reviewDetailsFragmentProvider.get(),
            PromocodeDetailsFragmentProvider by promocodeDetailsFragmentProvider.get(),
            GiftsFragmentProvider by giftsFragmentProvider.get(),
            ReviewProvider by reviewProvider.get() {

            // Listed as an override, so one of the supertypes above declares it, but
            // CompanyDetailsFragmentProvider itself is not delegated because its provider may be
            // missing. Delegation with by evaluates each get() only once, when this object is
            // created. This method instead looks up the optional provider on every call and
            // returns null when companyDetailsFragmentProvider is null.
            override fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy): Fragment? =
                companyDetailsFragmentProvider?.get()?.getCompanyDetailsFragment(companyDetailsParamBy)
        }

        // Gathers the domain command providers into one object for the initializer. Each get()
        // result is captured here once, so later changes to the stored providers do not reach the
        // built component.
        val domainDependency = DomainCommandProvider(
            companyCommandProvider = companyCommandProvider.get(),
            currentOrderCommandProvider = currentOrderCommandProvider.get(),
            orderFromTableCommandProvider = orderFromTableCommandProvider.get(),
            paymentCommandProvider = paymentCommandProvider.get(),
            purchaseCommandProvider = purchaseCommandProvider.get(),
            reviewCommandProvider = reviewCommandProvider.get(),
            cartCommandProvider = cartCommandProvider.get(),
            userSettingsCommandProvider = userSettingsCommandProvider.get(),
            promocodeCommandProvider = promocodeCommandProvider.get()
        )

        // Receives the shared common component, the domain bundle, the payment settings, the
        // network service, the login interface and the delegated UI dependency object built above.
        val onModuleInitialized = PrestoTableComponentInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            domainCommandProvider = domainDependency,
            paymentSettingsProvider = paymentSettingsProvider.get(),
            appNetworkService = appNetworkService.get(),
            loginInterface = loginInterfaceProvider.get(),
            dependency = prestoDependency
        )
        // This is the last expression of the lazy block, so the value returned by init() becomes
        // singletonComponent and must be a PrestoTableComponent.
        onModuleInitialized.init()
    }

    /**
     * A default InitConfig is created once, when the object is initialized, and is the value this
     * plugin exposes to the framework through the override.
     */
    override val customizationOptions: InitConfig = InitConfig()
}
