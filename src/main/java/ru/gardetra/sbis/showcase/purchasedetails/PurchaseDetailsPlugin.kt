/*
 * Declares a plugin that exports one feature, PurchaseDetailsFragmentProvider, and imports many
 * features from other plugins. Imports arrive through the callbacks in dependency, and each
 * callback writes a FeatureProvider into an internal field that the purchase-details DI component
 * and its screens can read. The exported provider is resolved through two lazy properties, so the
 * component is not built when the object itself is initialized. The lateinit fields must be
 * assigned by their callbacks before any code reads them, or the read throws. Customization
 * options live in one mutable instance held by this singleton.
 */
package ru.gardetra.sbis.showcase.purchasedetails

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.evlaria.review.impl.contract.ReviewProvider
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsFragmentProvider
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsContentCreatorProvider
import ru.obnera.declaration.feature.referral_details.ReferralDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_share.ui.ReferralShareContentCreatorProvider
import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.domain.advertising.AdvertisingCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.geolocation_address.GeoLocationAddressCommandProvider
import ru.obnera.domain.order.OrderCommandProvider
import ru.obnera.domain.order_from_table.OrderFromTableCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.syroria_certificate.CertificateCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.domain.utils.feature.FirebasePerformanceProvider
import ru.obnera.domain.utils.feature.JoinReferralProgramEventProvider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.purchasedetails.di.PurchaseDetailsComponent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * A Kotlin object, so all fields below are process-wide state. The type argument ties BasePlugin
 * to the options class used by customizationOptions.
 */
object PurchaseDetailsPlugin: BasePlugin<PurchaseDetailsPlugin.PurchaseDetailsCustomizationOptions>() {

    /**
     * Each lateinit field stays unassigned until its require callback runs. Reading one earlier
     * throws UninitializedPropertyAccessException, so component code should read them only after
     * dependency resolution has happened. The fields hold FeatureProvider wrappers, not the
     * features themselves.
     */
    internal lateinit var addReviewContentCreatorProvider: FeatureProvider<AddReviewContentCreatorProvider>
    internal lateinit var advertisingCommandProvider: FeatureProvider<AdvertisingCommandProvider>
    internal lateinit var appNetworkService: FeatureProvider<AppNetworkService>
    internal lateinit var catalogItemDetailsFragmentProvider: FeatureProvider<CatalogItemDetailsFragmentProvider>
    internal lateinit var certificateCommandProvider: FeatureProvider<CertificateCommandProvider>
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>
    /**
     * This is the only nullable field, with a null default, because it is filled by the optional
     * entry at the end of the builder rather than by require. Readers must handle null, since
     * nothing here forces the optional callback to assign a value.
     */
    internal var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? = null
    internal lateinit var companyDetailsMapFragmentProvider: FeatureProvider<CompanyDetailsMapFragmentProvider>
    internal lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>
    internal lateinit var firebasePerformanceProvider: FeatureProvider<FirebasePerformanceProvider>
    internal lateinit var geoLocationAddressCommandProvider: FeatureProvider<GeoLocationAddressCommandProvider>
    /**
     * Despite the name, this holds a FeatureProvider wrapper of GlobalInformerInterface, like
     * every other field here.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>
    internal lateinit var joinReferralProgramEventProvider: FeatureProvider<JoinReferralProgramEventProvider>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    internal lateinit var loyaltyPaymentFragmentProvider: FeatureProvider<LoyaltyPaymentFragmentProvider>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    internal lateinit var newsListFragmentProvider: FeatureProvider<NewsListFragmentProvider>
    internal lateinit var orderCommandProvider: FeatureProvider<OrderCommandProvider>
    internal lateinit var orderFlowHostFragmentProvider: FeatureProvider<OrderFlowHostFragmentProvider>
    internal lateinit var orderFromTableCommandProvider: FeatureProvider<OrderFromTableCommandProvider>
    internal lateinit var paymentCommandProvider: FeatureProvider<PaymentCommandProvider>
    internal lateinit var paymentFragmentProvider: FeatureProvider<PaymentFragmentProvider>
    internal lateinit var promocodeCommandProvider: FeatureProvider<PromocodeCommandProvider>
    internal lateinit var promocodeDetailsFragmentProvider: FeatureProvider<PromocodeDetailsFragmentProvider>
    internal lateinit var purchaseCommandProvider: FeatureProvider<PurchaseCommandProvider>
    internal lateinit var queueDetailsFragmentProvider: FeatureProvider<QueueDetailsFragmentProvider>
    internal lateinit var referralCardDetailsContentCreatorProvider: FeatureProvider<ReferralCardDetailsContentCreatorProvider>
    internal lateinit var referralCommandProvider: FeatureProvider<ReferralCommandProvider>
    internal lateinit var referralDetailsFragmentProvider: FeatureProvider<ReferralDetailsFragmentProvider>
    internal lateinit var referralShareContentCreatorProvider: FeatureProvider<ReferralShareContentCreatorProvider>
    internal lateinit var reviewCommandProvider: FeatureProvider<ReviewCommandProvider>
    internal lateinit var reviewDetailsFragmentProvider: FeatureProvider<ReviewDetailsFragmentProvider>
    internal lateinit var reviewListFragmentProvider: FeatureProvider<ReviewListFragmentProvider>
    internal lateinit var reviewProvider: FeatureProvider<ReviewProvider>
    internal lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    internal lateinit var webViewFragmentProvider: FeatureProvider<WebViewFragmentProvider>

    /**
     * Built once on first access by calling PurchaseDetailsComponentProvider(). Kotlin's default
     * lazy is synchronized, so concurrent first reads still create a single component. Creating it
     * is likely to read the lateinit fields above, so it should not be touched before they are
     * assigned.
     */
    internal val purchaseDetailsComponent: PurchaseDetailsComponent by lazy {
        PurchaseDetailsComponentProvider()
    }
    /**
     * Reading this forces purchaseDetailsComponent to be built if it has not been built yet, and
     * then caches the component's fragment provider. It is private; other plugins reach it only
     * through api.
     */
    private val purchaseDetailsFragmentProvider: PurchaseDetailsFragmentProvider by lazy {
        purchaseDetailsComponent.purchaseDetailsFragmentProvider
    }

    /**
     * The single exported feature. Its value is produced inside a lambda, so the two lazy
     * properties are evaluated only if and when that lambda runs, not when this set is created
     * during object initialization.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PurchaseDetailsFragmentProvider::class.java) {
            purchaseDetailsFragmentProvider
        },
    )

    /**
     * Every callback receives the resolved FeatureProvider as its argument and stores it in the
     * matching field. Adding a new lateinit dependency needs both a field and a require entry
     * here. Without the entry, the field is never assigned.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            // The key type is CommonSingletonComponent, while the field name adds a Provider
            // suffix. The same pattern appears for viewerSliderIntentFactoryProvider and
            // loginInterfaceProvider.
            commonSingletonComponentProvider = it
        }
        .require(OrderFlowHostFragmentProvider::class.java) {
            // Plain assignment: if a callback ran twice, the later FeatureProvider would replace
            // the earlier one.
            orderFlowHostFragmentProvider = it
        }
        .require(CompanyDetailsMapFragmentProvider::class.java) {
            companyDetailsMapFragmentProvider = it
        }
        .require(CatalogItemDetailsFragmentProvider::class.java) {
            catalogItemDetailsFragmentProvider = it
        }
        .require(PaymentFragmentProvider::class.java) {
            paymentFragmentProvider = it
        }
        .require(ReviewDetailsFragmentProvider::class.java) {
            reviewDetailsFragmentProvider = it
        }
        .require(AddReviewContentCreatorProvider::class.java) {
            addReviewContentCreatorProvider = it
        }
        .require(WebViewFragmentProvider::class.java) {
            webViewFragmentProvider = it
        }
        .require(MainActivityProvider::class.java) {
            mainActivityProvider = it
        }
        .require(CompanyCommandProvider::class.java) {
            companyCommandProvider = it
        }
        .require(CurrentOrderCommandProvider::class.java) {
            currentOrderCommandProvider = it
        }
        .require(GeoLocationAddressCommandProvider::class.java) {
            geoLocationAddressCommandProvider = it
        }
        .require(OrderCommandProvider::class.java) {
            orderCommandProvider = it
        }
        .require(OrderFromTableCommandProvider::class.java) {
            orderFromTableCommandProvider = it
        }
        .require(ReviewCommandProvider::class.java) {
            reviewCommandProvider = it
        }
        .require(PurchaseCommandProvider::class.java) {
            purchaseCommandProvider = it
        }
        .require(PaymentCommandProvider::class.java) {
            paymentCommandProvider = it
        }
        .require(AppNetworkService::class.java) {
            appNetworkService = it
        }
        .require(QueueDetailsFragmentProvider::class.java) {
            queueDetailsFragmentProvider = it
        }
        .require(ReferralCardDetailsContentCreatorProvider::class.java) {
            referralCardDetailsContentCreatorProvider = it
        }
        .require(ReferralDetailsFragmentProvider::class.java) {
            referralDetailsFragmentProvider = it
        }
        .require(ReferralShareContentCreatorProvider::class.java) {
            referralShareContentCreatorProvider = it
        }
        .require(PromocodeDetailsFragmentProvider::class.java) {
            promocodeDetailsFragmentProvider = it
        }
        .require(LoyaltyPaymentFragmentProvider::class.java) {
            loyaltyPaymentFragmentProvider = it
        }
        .require(NewsListFragmentProvider::class.java) {
            newsListFragmentProvider = it
        }
        .require(ViewerSliderIntentFactory::class.java) {
            // Keyed by ViewerSliderIntentFactory, but stored in a field named with a Provider
            // suffix. When searching for usages, search by field name, not by type name.
            viewerSliderIntentFactoryProvider = it
        }
        .require(ReferralCommandProvider::class.java) {
            referralCommandProvider = it
        }
        .require(PromocodeCommandProvider::class.java) {
            promocodeCommandProvider = it
        }
        .require(CertificateCommandProvider::class.java) {
            certificateCommandProvider = it
        }
        .require(AdvertisingCommandProvider::class.java) {
            advertisingCommandProvider = it
        }
        .require(FirebasePerformanceProvider::class.java) {
            firebasePerformanceProvider = it
        }
        .require(LoginInterface::class.java) {
            // Stored as loginInterfaceProvider, even though the requested type is LoginInterface.
            loginInterfaceProvider = it
        }
        .require(JoinReferralProgramEventProvider::class.java) {
            joinReferralProgramEventProvider = it
        }
        .require(ReviewProvider::class.java) {
            reviewProvider = it
        }
        .require(GlobalInformerInterface::class.java) {
            // Stored under a field name that lacks the Provider suffix the other fields use.
            globalInformerInterface = it
        }
        .require(ReviewListFragmentProvider::class.java) {
            reviewListFragmentProvider = it
        }
        .optional(CompanyDetailsFragmentProvider::class.java) {
            companyDetailsFragmentProvider = it
        }
        .build()

    /**
     * Created with all defaults: company navigation enabled, brand icon hidden, and the background
     * darkness left unset as null. The properties are vars and the instance is held by a
     * singleton, so a change made through this reference is seen by every later reader. The data
     * class copy would give a separate instance, which the plugin would not see. A null
     * isBackgroundColorDark means no choice was made, which differs from false.
     */
    override val customizationOptions: PurchaseDetailsCustomizationOptions = PurchaseDetailsCustomizationOptions()

    /**
     * Параметры настройки внешнего вида и дополнительной логики фрагмента деталей покупки
     *
     * @param enableToCompanyAction флаг перехода на компанию, по умолчанию - включено
     * @param withBrandIcon отображать ли иконку-бренд компании, по умолчанию - нет
     * @param isBackgroundColorDark использовать ли темный вариант фона фрагмента, по умолчанию - не задано
     */
    data class PurchaseDetailsCustomizationOptions(
        var enableToCompanyAction: Boolean = true,
        var withBrandIcon: Boolean = false,
        var isBackgroundColorDark: Boolean? = null,
    )

}
