/*
 * Registers a plugin that exposes the company details screen as the
 * BrandCompanyDetailsFragmentProvider feature and builds the DI component for that screen.
 * Initialization runs in two phases. First, the framework resolves each type listed in dependency
 * and hands its FeatureProvider to a callback that stores it in a lateinit field. Later, the first
 * read of singletonComponent unwraps those providers into three things: a delegating dependency
 * object, a DomainCommandProvider bundle, and the remaining services, and passes all of them to
 * CompanyDetailsHostComponentInitializer. singletonComponent must not be read before every require
 * callback has run.
 */
package ru.gardetra.brands.company_details

import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserFragmentProvider
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.BrandCompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorFragmentProvider
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsContentCreatorProvider
import ru.obnera.declaration.feature.referral_details.ReferralDetailsFragmentProvider
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListFragmentProvider
import ru.obnera.declaration.feature.user_certificates.ui.UserCertificatesFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.discount_card.DiscountCardCommandProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.domain.utils.feature.FirebasePerformanceProvider
import ru.obnera.domain.utils.feature.JoinReferralProgramEventProvider
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostDependency
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostFeature
import ru.gardetra.brands.company_details.di.CompanyDetailsHostComponent
import ru.gardetra.brands.company_details.di.CompanyDetailsHostComponentInitializer
import ru.gardetra.brands.company_details.di.DomainCommandProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider
import ru.gardetra.sbis.queue_list_decl.QueueListFragmentProvider
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Основной плагин с экраном выбранной компании.
 */
object CompanyDetailsHostPlugin : BasePlugin<Unit>() {

    /**
     * Kotlin's default lazy is synchronized, so the component is built once and shared by all
     * callers. Each lateinit field below is read here, so reading this before the dependency
     * callbacks have run throws UninitializedPropertyAccessException. Each "by x.get()" clause is
     * evaluated once, when the anonymous object is constructed. The object then forwards every
     * call on that interface to the instance captured at that moment. The object body is empty, so
     * any abstract member of CompanyDetailsHostDependency must be covered by one of the delegated
     * interfaces.
     */
    internal val singletonComponent: CompanyDetailsHostComponent by lazy {
        // Зависимости экрана, делегированные провайдерам из других плагинов
        val dependency = object : CompanyDetailsHostDependency,
            DiscountCardDetailsFragmentProvider by discountCardDetailsFragmentProvider.get(),
            ReferralCardDetailsContentCreatorProvider by referralCardDetailsContentCreatorProvider.get(),
            CompanyDetailsAboutFragmentProvider by companyDetailsAboutFragmentProvider.get(),
            WebViewFragmentProvider by webViewFragmentProvider.get(),
            OrderFlowHostFragmentProvider by orderFlowHostFragmentProvider.get(),
            UserCertificatesFragmentProvider by userCertificatesFragmentProvider.get(),
            CertificateDetailsFragmentProvider by certificateDetailsFragmentProvider.get(),
            ReferralDetailsFragmentProvider by referralDetailsFragmentProvider.get(),
            QueueListFragmentProvider by queueListFragmentProvider.get(),
            CartContentCreatorProvider by cartContentCreatorProvider.get(),
            CompanyChainChooserFragmentProvider by companyChainChooserFragmentProvider.get(),
            ReviewListFragmentProvider by reviewListFragmentProvider.get(),
            CatalogItemDetailsFragmentProvider by catalogItemDetailsFragmentProvider.get(),
            DeliveryAddressEditorFragmentProvider by deliveryAddressEditorFragmentProvider.get(),
            LocalFeatureToggleService by localFeatureToggleServiceProvider.get() {}
        // Groups the seven domain command providers into one object for the initializer. The
        // arguments are positional, so their order must follow DomainCommandProvider's constructor
        // parameter order.
        val domainCommands = DomainCommandProvider(
            companyCommandProvider.get(),
            discountCardCommandProvider.get(),
            referralCommandProvider.get(),
            cartCommandProvider.get(),
            queueDomainCommandProvider.get(),
            menuCommandProvider.get(),
            currentOrderCommandProvider.get()
        )
        // The value returned by init() becomes the cached singletonComponent. Only the
        // firebasePerformance and joinReferralProgramEventSubject properties of their providers
        // are passed on, and they are read once, here.
        CompanyDetailsHostComponentInitializer(
            commonSingletonComponent = commonSingletonComponent.get(),
            domainCommandProvider = domainCommands,
            appNetworkService = appNetworkService.get(),
            firebasePerformance = firebasePerformanceProvider.get().firebasePerformance,
            loginInterface = loginInterfaceProvider.get(),
            dependency = dependency,
            joinReferralProgramEventSubject = joinReferralProgramEventProvider.get().joinReferralProgramEventSubject
        ).init()
    }

    /**
     * The plugin publishes a single feature. Whenever BrandCompanyDetailsFragmentProvider is
     * requested, the wrapper's lambda creates a new CompanyDetailsHostFeature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BrandCompanyDetailsFragmentProvider::class.java) { CompanyDetailsHostFeature() }
    )

    /**
     * Each require pairs a feature type with a callback that stores the resolved FeatureProvider
     * in the matching lateinit field. Each field below has exactly one such callback. A field
     * without a require entry would stay uninitialized and make singletonComponent throw. The
     * entries follow no particular order, and their order does not matter.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .require(DiscountCardDetailsFragmentProvider::class.java) { discountCardDetailsFragmentProvider = it }
        .require(ReferralCardDetailsContentCreatorProvider::class.java) { referralCardDetailsContentCreatorProvider = it }
        .require(CompanyCommandProvider::class.java) { companyCommandProvider = it }
        .require(DiscountCardCommandProvider::class.java) { discountCardCommandProvider = it }
        .require(ReferralCommandProvider::class.java) { referralCommandProvider = it }
        .require(CartCommandProvider::class.java) { cartCommandProvider = it }
        .require(CompanyDetailsAboutFragmentProvider::class.java) { companyDetailsAboutFragmentProvider = it }
        .require(WebViewFragmentProvider::class.java) { webViewFragmentProvider = it }
        .require(ReferralDetailsFragmentProvider::class.java) { referralDetailsFragmentProvider = it }
        .require(OrderFlowHostFragmentProvider::class.java) { orderFlowHostFragmentProvider = it }
        .require(UserCertificatesFragmentProvider::class.java) { userCertificatesFragmentProvider = it }
        .require(CertificateDetailsFragmentProvider::class.java) { certificateDetailsFragmentProvider = it }
        .require(AppNetworkService::class.java) { appNetworkService = it }
        .require(FirebasePerformanceProvider::class.java) { firebasePerformanceProvider = it }
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .require(JoinReferralProgramEventProvider::class.java) { joinReferralProgramEventProvider = it }
        .require(QueueListFragmentProvider::class.java) { queueListFragmentProvider = it }
        .require(CartContentCreatorProvider::class.java) { cartContentCreatorProvider = it }
        .require(QueueDomainCommandProvider::class.java) { queueDomainCommandProvider = it }
        .require(CompanyChainChooserFragmentProvider::class.java) { companyChainChooserFragmentProvider = it }
        .require(ReviewListFragmentProvider::class.java) { reviewListFragmentProvider = it }
        .require(CatalogItemDetailsFragmentProvider::class.java) { catalogItemDetailsFragmentProvider = it }
        .require(DeliveryAddressEditorFragmentProvider::class.java) { deliveryAddressEditorFragmentProvider = it }
        .require(MenuCommandProvider::class.java) { menuCommandProvider = it }
        .require(CurrentOrderCommandProvider::class.java) { currentOrderCommandProvider = it }
        .require(LocalFeatureToggleService::class.java) { localFeatureToggleServiceProvider = it }
        .build()

    /**
     * The plugin is declared as BasePlugin<Unit>, so it takes no customization options.
     */
    override val customizationOptions = Unit

    /**
     * Every field below is assigned only by its require callback and read only inside
     * singletonComponent. The fields hold FeatureProvider wrappers rather than instances, and
     * get() is called on each one only when the component is built.
     */
    private lateinit var appNetworkService: FeatureProvider<AppNetworkService>
    private lateinit var discountCardDetailsFragmentProvider: FeatureProvider<DiscountCardDetailsFragmentProvider>
    private lateinit var referralCardDetailsContentCreatorProvider: FeatureProvider<ReferralCardDetailsContentCreatorProvider>
    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>
    private lateinit var referralCommandProvider: FeatureProvider<ReferralCommandProvider>
    private lateinit var discountCardCommandProvider: FeatureProvider<DiscountCardCommandProvider>
    private lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>
    private lateinit var companyDetailsAboutFragmentProvider: FeatureProvider<CompanyDetailsAboutFragmentProvider>
    private lateinit var webViewFragmentProvider: FeatureProvider<WebViewFragmentProvider>
    private lateinit var orderFlowHostFragmentProvider: FeatureProvider<OrderFlowHostFragmentProvider>
    private lateinit var referralDetailsFragmentProvider: FeatureProvider<ReferralDetailsFragmentProvider>
    /**
     * Only this provider's firebasePerformance property is used, as the initializer's
     * firebasePerformance argument.
     */
    private lateinit var firebasePerformanceProvider: FeatureProvider<FirebasePerformanceProvider>
    /**
     * The unwrapped CommonSingletonComponent goes to the initializer as its
     * commonSingletonComponent argument.
     */
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    /**
     * The resolved LoginInterface goes to the initializer as loginInterface. The field's name ends
     * in Provider, but it holds a FeatureProvider of LoginInterface like the other fields.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    /**
     * Only joinReferralProgramEventSubject is taken from this provider, and it is passed to the
     * initializer.
     */
    private lateinit var joinReferralProgramEventProvider: FeatureProvider<JoinReferralProgramEventProvider>
    private lateinit var userCertificatesFragmentProvider: FeatureProvider<UserCertificatesFragmentProvider>
    private lateinit var certificateDetailsFragmentProvider: FeatureProvider<CertificateDetailsFragmentProvider>
    /**
     * Like the other fragment and content creator providers, this one serves only as a delegate of
     * the anonymous dependency object.
     */
    private lateinit var queueListFragmentProvider: FeatureProvider<QueueListFragmentProvider>
    private lateinit var cartContentCreatorProvider: FeatureProvider<CartContentCreatorProvider>
    private lateinit var queueDomainCommandProvider: FeatureProvider<QueueDomainCommandProvider>
    private lateinit var companyChainChooserFragmentProvider: FeatureProvider<CompanyChainChooserFragmentProvider>
    private lateinit var reviewListFragmentProvider: FeatureProvider<ReviewListFragmentProvider>
    private lateinit var catalogItemDetailsFragmentProvider: FeatureProvider<CatalogItemDetailsFragmentProvider>
    private lateinit var deliveryAddressEditorFragmentProvider: FeatureProvider<DeliveryAddressEditorFragmentProvider>
    /**
     * Like the other command providers, this one is unwrapped only as a DomainCommandProvider
     * constructor argument.
     */
    private lateinit var menuCommandProvider: FeatureProvider<MenuCommandProvider>
    /**
     * The unwrapped service is delegated through the dependency object alongside the fragment
     * providers, not passed to the initializer on its own.
     */
    private lateinit var localFeatureToggleServiceProvider: FeatureProvider<LocalFeatureToggleService>
    /**
     * This provider supplies the last DomainCommandProvider argument, even though its require
     * entry comes before the LocalFeatureToggleService entry.
     */
    private lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>
}
