/*
 * Connects the company-details "about" feature to the plugin system. The object exports one API,
 * CompanyDetailsAboutFragmentProvider, and declares the features it uses through
 * Dependency.Builder. Each require or optional callback stores the FeatureProvider it receives in
 * a matching internal field, and code in this module reads those fields through this object. The
 * singleton component and the exported fragment provider are both built lazily on first access,
 * which must come after the dependency callbacks have run. The customization options are a mutable
 * data class whose flags start at the defaults declared at the bottom of the object.
 */
package ru.gardetra.showcase.company_details_about

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsFragmentProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuProvider
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapFragmentProvider
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.gallery.ui.GalleryFragmentProvider
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_details.ReferralDetailsFragmentProvider
import ru.obnera.declaration.feature.referral_share.ui.ReferralShareContentCreatorProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.obnera.domain.advertising.AdvertisingCommandProvider
import ru.obnera.domain.catalog_collection.CatalogCollectionProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.gallery.CompanyGalleryCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.syroria_certificate.CertificateCommandProvider
import ru.obnera.domain.syroria_chat_unread_counter.ChatUnreadCounterCommandProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider
import ru.obnera.domain.utils.UtilsCommandProvider
import ru.obnera.domain.utils.feature.ChatCounterEventProvider
import ru.obnera.domain.utils.feature.FirebasePerformanceProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.showcase.company_details_about.di.CompanyDetailsAboutComponent

/**
 * Базовый плагин фичи CompanyDetailsAbout.
 */
object CompanyDetailsAboutPlugin : BasePlugin<CompanyDetailsAboutPlugin.CompanyDetailsAboutCustomizationsOptions>() {

    /**
     * Кастомизации фичи.
     */
    override val customizationOptions: CompanyDetailsAboutCustomizationsOptions =
        CompanyDetailsAboutCustomizationsOptions()

    /**
     * Экспортируемые средства коммуникации.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(api = CompanyDetailsAboutFragmentProvider::class.java, factory = {
            companyDetailsAboutFragmentProvider
        })
    )

    /**
     * Зависимости фичи.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(OrderFlowHostFragmentProvider::class.java) { orderFlowHostFragmentProvider = it }
        .require(CompanyDetailsMapFragmentProvider::class.java) { companyDetailsMapFragmentProvider = it }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactory = it }
        .require(NewsListFragmentProvider::class.java) {newsListFragmentProvider=it}
        .require(ReferralShareContentCreatorProvider::class.java) { referralShareContentCreatorProvider = it }
        .require(CatalogItemDetailsFragmentProvider::class.java) { catalogItemDetailsFragmentProvider = it }
        .require(VerificationEventProvider::class.java) { verificationEventProvider = it }
        .require(SabyClientsHostFragmentsProvider::class.java) { sabyClientsHostFragmentsProvider = it }
        .require(GalleryFragmentProvider::class.java) { galleryFragmentProvider = it }
        .require(ReferralDetailsFragmentProvider::class.java) { referralDetailsFragmentProvider = it }
        .require(PromocodeDetailsFragmentProvider::class.java) { promocodeDetailsFragmentProvider = it }
        .require(UtilsCommandProvider::class.java) { utilsCommandProvider = it }
        .require(CertificateCommandProvider::class.java) { certificateCommandProvider = it }
        .require(CompanyCommandProvider::class.java) { companyCommandProvider = it }
        .require(AdvertisingCommandProvider::class.java) { advertisingCommandProvider = it }
        .require(QueueDomainCommandProvider::class.java) { queueDomainCommandProvider = it }
        .require(FirebasePerformanceProvider::class.java) { firebasePerformanceProvider = it }
        .require(ReferralCommandProvider::class.java) { referralCommandProvider = it }
        .require(PromocodeCommandProvider::class.java) { promocodeCommandProvider = it }
        .require(CatalogCollectionProvider::class.java) { catalogCollectionProvider = it }
        .require(MenuCommandProvider::class.java) { menuCommandProvider = it }
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .require(ChipsMenuProvider::class.java) { chipsMenuProvider = it }
        .require(QueueDetailsFragmentProvider::class.java) { queueDetailsFragmentProvider = it }
        .require(ChatUnreadCounterCommandProvider::class.java) { chatUnreadCounterCommandProvider = it }
        .require(ReviewCommandProvider::class.java) { reviewCommandProvider = it }
        .require(CompanyGalleryCommandProvider::class.java) { galleryCommandProvider = it }
        .require(ReviewDetailsFragmentProvider::class.java) { reviewDetailsFragmentProvider = it }
        .require(GlobalInformerInterface::class.java) {globalInformerInterface =it}
        .require(ChatCounterEventProvider::class.java) {chatCounterEventProvider=it}
        .optional(CompanyDetailsFragmentProvider::class.java) { companyDetailsFragmentProvider = it }
        .optional(ChipsMenuFragmentProvider::class.java) { chipsMenuFragmentProvider = it }
        .build()

    /**
     * Each required dependency is kept in a lateinit field that only its require callback above
     * assigns. Reading one of these fields before that callback has run throws
     * UninitializedPropertyAccessException, so any code that reads them must run after the plugin
     * system has resolved dependencies. Each field holds the FeatureProvider wrapper passed to the
     * callback, not the feature object itself.
     */
    internal lateinit var companyDetailsMapFragmentProvider: FeatureProvider<CompanyDetailsMapFragmentProvider>
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var orderFlowHostFragmentProvider: FeatureProvider<OrderFlowHostFragmentProvider>
    /**
     * Although its name ends in Factory, this field holds a FeatureProvider wrapper around
     * ViewerSliderIntentFactory, which the ViewerSliderIntentFactory requirement assigns.
     */
    internal lateinit var viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>
    internal lateinit var newsListFragmentProvider: FeatureProvider<NewsListFragmentProvider>
    internal lateinit var referralShareContentCreatorProvider: FeatureProvider<ReferralShareContentCreatorProvider>
    internal lateinit var catalogItemDetailsFragmentProvider: FeatureProvider<CatalogItemDetailsFragmentProvider>
    internal lateinit var verificationEventProvider: FeatureProvider<VerificationEventProvider>
    internal lateinit var sabyClientsHostFragmentsProvider: FeatureProvider<SabyClientsHostFragmentsProvider>
    /**
     * This is separate from galleryCommandProvider, which wraps CompanyGalleryCommandProvider;
     * both are required, so both follow the lateinit rule above.
     */
    internal lateinit var galleryFragmentProvider: FeatureProvider<GalleryFragmentProvider>
    internal lateinit var referralDetailsFragmentProvider: FeatureProvider<ReferralDetailsFragmentProvider>
    internal lateinit var promocodeDetailsFragmentProvider: FeatureProvider<PromocodeDetailsFragmentProvider>
    internal lateinit var utilsCommandProvider: FeatureProvider<UtilsCommandProvider>
    internal lateinit var certificateCommandProvider: FeatureProvider<CertificateCommandProvider>
    internal lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>
    internal lateinit var advertisingCommandProvider: FeatureProvider<AdvertisingCommandProvider>
    internal lateinit var queueDomainCommandProvider: FeatureProvider<QueueDomainCommandProvider>
    internal lateinit var firebasePerformanceProvider: FeatureProvider<FirebasePerformanceProvider>
    internal lateinit var referralCommandProvider: FeatureProvider<ReferralCommandProvider>
    internal lateinit var promocodeCommandProvider: FeatureProvider<PromocodeCommandProvider>
    internal lateinit var catalogCollectionProvider: FeatureProvider<CatalogCollectionProvider>
    internal lateinit var menuCommandProvider: FeatureProvider<MenuCommandProvider>
    /**
     * The LoginInterface requirement assigns this field. The name adds "Provider", but the wrapped
     * type is LoginInterface itself.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    /**
     * This field is required and is separate from the optional ChipsMenuFragmentProvider in
     * chipsMenuFragmentProvider, which may still be null when read.
     */
    internal lateinit var chipsMenuProvider: FeatureProvider<ChipsMenuProvider>
    internal lateinit var queueDetailsFragmentProvider: FeatureProvider<QueueDetailsFragmentProvider>
    /**
     * This wraps ChatUnreadCounterCommandProvider, which is a different required feature from
     * ChatCounterEventProvider in chatCounterEventProvider below.
     */
    internal lateinit var chatUnreadCounterCommandProvider: FeatureProvider<ChatUnreadCounterCommandProvider>
    internal lateinit var reviewCommandProvider: FeatureProvider<ReviewCommandProvider>
    /**
     * The CompanyGalleryCommandProvider requirement assigns this field, so search for that type,
     * not the field name, when tracing where it comes from.
     */
    internal lateinit var galleryCommandProvider: FeatureProvider<CompanyGalleryCommandProvider>
    internal lateinit var reviewDetailsFragmentProvider: FeatureProvider<ReviewDetailsFragmentProvider>
    /**
     * This wraps ChatCounterEventProvider, which is the last require call in the builder.
     */
    internal lateinit var chatCounterEventProvider: FeatureProvider<ChatCounterEventProvider>

    /**
     * GlobalInformerInterface is also required, so this field follows the same lateinit rule even
     * though it sits apart from the block above.
     */
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>


    /**
     * The optional dependencies are nullable and start as null. They stay null until their
     * optional callback assigns them, so every reader must handle null instead of assuming the
     * feature is present.
     */
    internal var chipsMenuFragmentProvider: FeatureProvider<ChipsMenuFragmentProvider>? = null

    /**
     * Опциональная зависимость.
     */
    internal var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? = null

    /**
     * Компонент Синглтона.
     */
    internal val singletonComponent: CompanyDetailsAboutComponent by lazy {
        // Built on first access and, by the default synchronized lazy, only once, with every
        // provider that the dependency callbacks assigned.
        CompanyDetailsAboutPluginSingletonComponent()
    }


    /**
     * The FeatureWrapper factory in api creates this on its first call and reuses it afterwards,
     * so every request for CompanyDetailsAboutFragmentProvider through this plugin gets the same
     * CompanyDetailsAboutFragmentProviderImpl instance. Because it is private, outside code can
     * reach it only through that factory.
     */
    private val companyDetailsAboutFragmentProvider: CompanyDetailsAboutFragmentProvider by lazy { CompanyDetailsAboutFragmentProviderImpl() }

    /**
     * Список кастомизаций фичи.
     */
    data class CompanyDetailsAboutCustomizationsOptions(
        var withChainList: Boolean = true,
        var withReviews: Boolean = false,
        var withDiscountCard: Boolean = false,
        var withUserAgreement: Boolean = false,
        var brandStyle: Boolean = false,
        var headLineEnabled: Boolean = true,
        var isBackgroundColorDark: Boolean = false
    )
}
