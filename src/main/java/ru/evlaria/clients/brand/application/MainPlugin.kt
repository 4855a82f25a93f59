/*
 * Collects feature providers from the plugin system and uses them to build the single
 * MainComponent for the brand client. The requireProviderList callbacks run first and store each
 * delivered FeatureProvider in a lateinit field. Later, the first read of singletonComponent calls
 * get() on those fields. From the results it builds a delegating dependency object and a
 * DomainCommandProvider, then passes both to MainComponentInitializer. The callbacks must all have
 * run before that first read, or the lazy block throws UninitializedPropertyAccessException. The
 * object also declares which link DocTypes it handles and turns link opening on.
 */
package ru.evlaria.clients.brand.application

import android.content.Intent
import ru.evlaria.clients.brand.presentation.main.contract.MainDependency
import ru.evlaria.clients.brand.presentation.main.di.DomainCommandProvider
import ru.evlaria.clients.brand.presentation.main.di.MainComponent
import ru.evlaria.clients.brand.presentation.main.di.MainComponentInitializer
import ru.obnera.application.application.SabyClientsMainPlugin
import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.citychooser.CityChooserFragmentProvider
import ru.obnera.declaration.feature.codereader.ui.CodeReaderFragmentProvider
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.BrandCompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.domain.city.CityCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.consumer_tracking.ConsumerTrackingProvider
import ru.obnera.domain.syroria_chat_unread_counter.ChatUnreadCounterCommandProvider
import ru.obnera.domain.support_chats.SupportChatsCommandProvider
import ru.obnera.domain.utils.feature.ChatCounterEventProvider
import ru.obnera.domain.utils.feature.CityChooserCityEventProvider
import ru.gardetra.brands.declaration.purchase_list.PurchaseListFragmentProvider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.communication_decl.crm.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetConsultationListFragmentFactory
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.login.common.contract.Authorizer
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

/**
 * The casts in requireProviderList turn FeatureProvider<out Feature> into a concrete
 * FeatureProvider<X>. Generics are erased, so the compiler cannot check them, and this suppression
 * silences that warning.
 */
@Suppress("UNCHECKED_CAST")
object MainPlugin : SabyClientsMainPlugin<MainComponent>(
    false,
) {
    /**
     * Each of these 18 fields is assigned exactly once, by the matching callback in
     * requireProviderList. None is assigned anywhere else, so reading one before its callback has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var companyDetailsProvider: FeatureProvider<BrandCompanyDetailsFragmentProvider>
    private lateinit var orderFlowHostProvider: FeatureProvider<OrderFlowHostFragmentProvider>
    private lateinit var chipsMenuFragmentProvider: FeatureProvider<ChipsMenuFragmentProvider>
    /**
     * This provider is used twice in singletonComponent: as a delegate of the dependency object
     * and as an argument to DomainCommandProvider.
     */
    private lateinit var chatUnreadCounterCommandProvider: FeatureProvider<ChatUnreadCounterCommandProvider>
    private lateinit var purchaseListFragmentProvider: FeatureProvider<PurchaseListFragmentProvider>
    private lateinit var sabyGetConsultationListFragmentFactory: FeatureProvider<SabyGetConsultationListFragmentFactory>
    private lateinit var sabygetChannelListFragmentFactory: FeatureProvider<SabyGetChannelListFragmentFactory>
    private lateinit var crmConversationFragmentFactory: FeatureProvider<CRMConversationFragmentFactory>
    private lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>
    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>
    private lateinit var consumerTrackingProvider: FeatureProvider<ConsumerTrackingProvider>
    private lateinit var companyChainChooserFragmentProvider: FeatureProvider<CompanyChainChooserFragmentProvider>
    private lateinit var prestoTableFragmentProvider: FeatureProvider<PrestoTableFragmentProvider>
    private lateinit var supportChatsCommandProvider: FeatureProvider<SupportChatsCommandProvider>
    private lateinit var cityCommandProvider: FeatureProvider<CityCommandProvider>
    private lateinit var cityChooserFragmentProvider: FeatureProvider<CityChooserFragmentProvider>
    private lateinit var cityChooserCityEventProvider: FeatureProvider<CityChooserCityEventProvider>
    /**
     * Only its chatCounterEventSubject is used, and it is passed straight to
     * MainComponentInitializer.
     */
    private lateinit var chatCounterEventProvider: FeatureProvider<ChatCounterEventProvider>

    /**
     * Each pair links a Feature interface class to a setter callback that receives the provider
     * registered for that class. The getter builds a fresh list on every read. The cast inside
     * each callback checks only the runtime class FeatureProvider, not the type argument. A
     * provider of the wrong feature type would therefore fail later, when its get() result is used
     * as that type, not at the cast.
     */
    override val requireProviderList: List<Pair<Class<out Feature>, (FeatureProvider<out Feature>) -> Unit>>
        get() = listOf(
            PurchaseListFragmentProvider::class.java to {
                purchaseListFragmentProvider = it as FeatureProvider<PurchaseListFragmentProvider>
            },
            ChatUnreadCounterCommandProvider::class.java to {
                chatUnreadCounterCommandProvider = it as FeatureProvider<ChatUnreadCounterCommandProvider>
            },
            ChipsMenuFragmentProvider::class.java to {
                chipsMenuFragmentProvider = it as FeatureProvider<ChipsMenuFragmentProvider>
            },
            OrderFlowHostFragmentProvider::class.java to {
                orderFlowHostProvider = it as FeatureProvider<OrderFlowHostFragmentProvider>
            },
            CartCommandProvider::class.java to {
                cartCommandProvider = it as FeatureProvider<CartCommandProvider>
            },
            CompanyCommandProvider::class.java to {
                companyCommandProvider = it as FeatureProvider<CompanyCommandProvider>
            },
            CRMConversationFragmentFactory::class.java to {
                crmConversationFragmentFactory = it as FeatureProvider<CRMConversationFragmentFactory>
            },
            SabyGetChannelListFragmentFactory::class.java to {
                sabygetChannelListFragmentFactory = it as FeatureProvider<SabyGetChannelListFragmentFactory>
            },
            SabyGetConsultationListFragmentFactory::class.java to {
                sabyGetConsultationListFragmentFactory = it as FeatureProvider<SabyGetConsultationListFragmentFactory>
            },
            BrandCompanyDetailsFragmentProvider::class.java to {
                companyDetailsProvider = it as FeatureProvider<BrandCompanyDetailsFragmentProvider>
            },
            CompanyChainChooserFragmentProvider::class.java to {
                companyChainChooserFragmentProvider = it as FeatureProvider<CompanyChainChooserFragmentProvider>
            },
            PrestoTableFragmentProvider::class.java to {
                prestoTableFragmentProvider = it as FeatureProvider<PrestoTableFragmentProvider>
            },
            SupportChatsCommandProvider::class.java to {
                supportChatsCommandProvider = it as FeatureProvider<SupportChatsCommandProvider>
            },
            ChatCounterEventProvider::class.java to {
                chatCounterEventProvider = it as FeatureProvider<ChatCounterEventProvider>
            },
            CityCommandProvider::class.java to {
                cityCommandProvider = it as FeatureProvider<CityCommandProvider>
            },
            CityChooserFragmentProvider::class.java to {
                cityChooserFragmentProvider = it as FeatureProvider<CityChooserFragmentProvider>
            },
            CityChooserCityEventProvider::class.java to {
                cityChooserCityEventProvider = it as FeatureProvider<CityChooserCityEventProvider>
            },
            ConsumerTrackingProvider::class.java to {
                // This is the last of 18 entries, one per lateinit field above. Adding a field
                // without an entry here leaves it unset and breaks singletonComponent.
                consumerTrackingProvider = it as FeatureProvider<ConsumerTrackingProvider>
            },
        )

    /**
     * Returns the 13 DocType values this plugin registers for link opening, as a new list on each
     * call. BRAND_UNKNOWN is listed alongside the specific SABYGET types.
     */
    override fun getLinkOpenerTypes(): List<DocType> {
        return listOf(
            DocType.SABYGET_COMPANY,
            DocType.SABYGET_REFEREE,
            DocType.SABYGET_CERTIFICATE,
            DocType.SABYGET_QR_TABLE,
            DocType.SABYGET_QR_PRESTO,
            DocType.SABYGET_QR_FAST_PAYMENTS_SYSTEM,
            DocType.SABYGET_RECEIPT,
            DocType.SABYGET_BILL,
            DocType.SABYGET_NOMENCLATURE,
            DocType.SABYGET_NEWS,
            DocType.SABYGET_PAGE_LINK,
            DocType.SABYGET_GO_LINK,
            DocType.BRAND_UNKNOWN
        )
    }

    /**
     * The body is empty, so the intent is passed on unchanged and no result category is added to
     * it.
     */
    override fun addLinkOpenerResultCategory(intent: Intent) {
    }

    /**
     * Link opening is enabled unconditionally; this getter does not depend on any state.
     */
    override val isLinkOpenerEnabled: Boolean
        get() = true

    /**
     * Both this property and singletonComponent are lazy, and this one reads the other. Whichever
     * is read first builds the component, and both then return the same instance.
     */
    override val sabyClientsSingletonComponent: MainComponent by lazy { singletonComponent }

    /**
     * Runs once, on first access, under the default synchronized lazy mode; later reads return the
     * cached MainComponent. Every get() call in the block happens at that moment. Providers that
     * are not yet ready at that time cannot be picked up later without a new component.
     */
    internal val singletonComponent: MainComponent by lazy {
        // Anonymous MainDependency that forwards each listed interface to the instance returned by
        // the matching get(). The delegates are evaluated once, when the object is created. The
        // body is empty, so no interface member is overridden here. Any member shared by two of
        // these interfaces would need an explicit override to compile.
        val dependency = object :
            MainDependency,
            PurchaseListFragmentProvider by purchaseListFragmentProvider.get(),
            PurchaseDetailsFragmentProvider by purchaseDetailsFragmentProvider.get(),
            LoginInterface.Provider by loginInterfaceProvider.get(),
            ApiService.Provider by apiServiceProvider.get(),
            SabyClientsHostFragmentsProvider by sabyClientsHostFragmentsProvider.get(),
            ChatUnreadCounterCommandProvider by chatUnreadCounterCommandProvider.get(),
            CRMConversationFragmentFactory by crmConversationFragmentFactory.get(),
            SabyGetChannelListFragmentFactory by sabygetChannelListFragmentFactory.get(),
            SabyGetConsultationListFragmentFactory by sabyGetConsultationListFragmentFactory.get(),
            ReviewDetailsFragmentProvider by reviewDetailsFragmentProvider.get(),
            NewsActivityProvider by newsActivityProvider.get(),
            CatalogItemDetailsFragmentProvider by catalogItemDetailsFragmentProvider.get(),
            ChipsMenuFragmentProvider by chipsMenuFragmentProvider.get(),
            CertificateDetailsFragmentProvider by certificateDetailsFragmentProvider.get(),
            VerificationFragmentProvider by verificationFragmentProvider.get(),
            MainActivityProvider by mainActivityProvider.get(),
            OrderFlowHostFragmentProvider by orderFlowHostProvider.get(),
            WebViewFragmentProvider by webViewFragmentProvider.get(),
            BrandCompanyDetailsFragmentProvider by companyDetailsProvider.get(),
            CodeReaderFragmentProvider by codeReaderFragmentProvider.get(),
            PrestoTableFragmentProvider by prestoTableFragmentProvider.get(),
            CompanyChainChooserFragmentProvider by companyChainChooserFragmentProvider.get(),
            OpenLinkController.Provider by openLinkControllerProvider.get(),
            ReviewListFragmentProvider by reviewListFragmentProvider.get(),
            Authorizer by authorizerProvider.get(),
            CityChooserFragmentProvider by cityChooserFragmentProvider.get() {}

        // Bundles ten command providers into one argument. Some come from this object's lateinit
        // fields and others from providers used directly by name. Arguments are positional, so
        // their order must match the DomainCommandProvider constructor.
        val domainCommandProvider =
            DomainCommandProvider(
                cartCommandProvider.get(),
                companyCommandProvider.get(),
                orderFromTableCommandProvider.get(),
                purchaseCommandProvider.get(),
                reviewCommandProvider.get(),
                utilsCommandProvider.get(),
                chatUnreadCounterCommandProvider.get(),
                supportChatsCommandProvider.get(),
                cityCommandProvider.get(),
                consumerTrackingProvider.get()
            )

        // The returned MainComponent is whatever init() produces. Most event sources are passed as
        // the subject or publisher taken from each provider's get() result, not as the provider
        // itself. The dependency object built above is passed as one argument among them. The
        // order of these arguments is positional as well.
        MainComponentInitializer(
            commonSingletonComponentProvider.get(),
            domainCommandProvider,
            appNetworkService.get(),
            codeReaderEventProvider.get().codeReaderEventSubject,
            changeStandTypePublisherProvider.get().changeStandTypePublisherSubject,
            sabyClientsIntentChangeEventProvider.get().intentChangeEvent,
            loginInterfaceProvider.get().loginInterface,
            dependency,
            globalInformerInterface.get(),
            chatCounterEventProvider.get().chatCounterEventSubject,
            cityChooserCityEventProvider.get().cityChooserCityEventSubject,
            userActivityServiceProvider.get(),
            sabyDynamicLinks.get(),
        ).init()
    }
}
