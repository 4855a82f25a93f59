/*
 * An abstract base plugin for the main screen that declares every feature it needs through
 * Dependency; each resolved provider is stored into a field by a callback. It publishes no API and
 * no customization options. After initialization it may register a link-open handler provider:
 * when link opening is enabled and both link-opener providers are available, each handler maps
 * every doc type from getLinkOpenerTypes to an intent for the main activity that carries the link
 * preview. Subclasses supply the singleton component, extra requirements, the doc types and the
 * intent category.
 */
package ru.obnera.application.application

import android.content.Intent
import java.io.Serializable
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.obnera.declaration.feature.codereader.ui.CodeReaderFragmentProvider
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.domain.order_from_table.OrderFromTableCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.obnera.domain.utils.UtilsCommandProvider
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.domain.utils.feature.ChangeStandTypePublisherProvider
import ru.obnera.domain.utils.feature.CodeReaderEventProvider
import ru.obnera.domain.utils.feature.SabyClientsIntentChangeEventProvider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.login.common.contract.Authorizer
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Базовый плагин главного экрана клиентских приложений Saby: получает фичи, нужные главному экрану,
 * и открывает в главной активити ссылки типов [getLinkOpenerTypes].
 *
 * @param C тип синглтон-компонента главного экрана
 * @param optionalLinkOpener получать ли регистратор обработчиков ссылок необязательной зависимостью
 */
abstract class SabyClientsMainPlugin<C>(
    private val optionalLinkOpener: Boolean,
) : BasePlugin<Unit>() {

    /**
     * Lateinit fields are filled by the require callbacks in dependency; reading one before the
     * plugin manager resolves it throws UninitializedPropertyAccessException.
     */
    protected lateinit var purchaseDetailsFragmentProvider: FeatureProvider<PurchaseDetailsFragmentProvider>
    protected lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    protected lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    protected lateinit var sabyClientsHostFragmentsProvider: FeatureProvider<SabyClientsHostFragmentsProvider>
    protected lateinit var reviewDetailsFragmentProvider: FeatureProvider<ReviewDetailsFragmentProvider>
    protected lateinit var reviewListFragmentProvider: FeatureProvider<ReviewListFragmentProvider>
    protected lateinit var newsActivityProvider: FeatureProvider<NewsActivityProvider>
    protected lateinit var catalogItemDetailsFragmentProvider: FeatureProvider<CatalogItemDetailsFragmentProvider>
    protected lateinit var certificateDetailsFragmentProvider: FeatureProvider<CertificateDetailsFragmentProvider>
    protected lateinit var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>
    protected lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    protected lateinit var webViewFragmentProvider: FeatureProvider<WebViewFragmentProvider>
    protected lateinit var codeReaderFragmentProvider: FeatureProvider<CodeReaderFragmentProvider>
    protected lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    protected lateinit var authorizerProvider: FeatureProvider<Authorizer>
    protected lateinit var orderFromTableCommandProvider: FeatureProvider<OrderFromTableCommandProvider>
    protected lateinit var purchaseCommandProvider: FeatureProvider<PurchaseCommandProvider>
    protected lateinit var reviewCommandProvider: FeatureProvider<ReviewCommandProvider>
    protected lateinit var utilsCommandProvider: FeatureProvider<UtilsCommandProvider>
    protected lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    protected lateinit var appNetworkService: FeatureProvider<AppNetworkService>
    protected lateinit var codeReaderEventProvider: FeatureProvider<CodeReaderEventProvider>
    protected lateinit var changeStandTypePublisherProvider: FeatureProvider<ChangeStandTypePublisherProvider>
    protected lateinit var sabyClientsIntentChangeEventProvider: FeatureProvider<SabyClientsIntentChangeEventProvider>
    protected lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>
    protected lateinit var userActivityServiceProvider: FeatureProvider<UserActivityService>
    protected lateinit var sabyDynamicLinks: FeatureProvider<SabyDynamicLinks>
    /**
     * Nullable because these two may be declared optional, in which case they stay null when no
     * plugin provides them.
     */
    private var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    private var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>? = null

    /** Синглтон-компонент главного экрана. */
    abstract val sabyClientsSingletonComponent: C

    /** Дополнительные фичи наследника и куда их передать. */
    open val requireProviderList: List<Pair<Class<out Feature>, (FeatureProvider<out Feature>) -> Unit>> = listOf()

    /** Открывать ли ссылки в главной активити. */
    abstract val isLinkOpenerEnabled: Boolean

    /** Типы документов, ссылки на которые открывает главная активити. */
    abstract fun getLinkOpenerTypes(): List<DocType>

    /** Дополнить интент главной активити, открывающий ссылку. */
    abstract fun addLinkOpenerResultCategory(intent: Intent)

    /**
     * Unit means the plugin takes no customization options.
     */
    override val customizationOptions = Unit

    /**
     * Provides no features to other plugins; it only consumes them.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Lazy so that optionalLinkOpener and the overridable requireProviderList are read when the
     * plugin manager first asks. Reading the subclass override during base construction would see
     * its backing field not yet initialized. Subclass requirements are appended after all the base
     * ones.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(PurchaseDetailsFragmentProvider::class.java) { purchaseDetailsFragmentProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(ApiService.Provider::class.java) { apiServiceProvider = it }
            .require(SabyClientsHostFragmentsProvider::class.java) { sabyClientsHostFragmentsProvider = it }
            .require(ReviewDetailsFragmentProvider::class.java) { reviewDetailsFragmentProvider = it }
            .require(ReviewListFragmentProvider::class.java) { reviewListFragmentProvider = it }
            .require(NewsActivityProvider::class.java) { newsActivityProvider = it }
            .require(CatalogItemDetailsFragmentProvider::class.java) { catalogItemDetailsFragmentProvider = it }
            .require(CertificateDetailsFragmentProvider::class.java) { certificateDetailsFragmentProvider = it }
            .require(VerificationFragmentProvider::class.java) { verificationFragmentProvider = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(WebViewFragmentProvider::class.java) { webViewFragmentProvider = it }
            .require(CodeReaderFragmentProvider::class.java) { codeReaderFragmentProvider = it }
            .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
            .require(Authorizer::class.java) { authorizerProvider = it }
            .require(OrderFromTableCommandProvider::class.java) { orderFromTableCommandProvider = it }
            .require(PurchaseCommandProvider::class.java) { purchaseCommandProvider = it }
            .require(ReviewCommandProvider::class.java) { reviewCommandProvider = it }
            .require(UtilsCommandProvider::class.java) { utilsCommandProvider = it }
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(AppNetworkService::class.java) { appNetworkService = it }
            .require(CodeReaderEventProvider::class.java) { codeReaderEventProvider = it }
            .require(ChangeStandTypePublisherProvider::class.java) { changeStandTypePublisherProvider = it }
            .require(SabyClientsIntentChangeEventProvider::class.java) { sabyClientsIntentChangeEventProvider = it }
            .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
            .require(UserActivityService::class.java) { userActivityServiceProvider = it }
            .require(SabyDynamicLinks::class.java) { sabyDynamicLinks = it }
            .apply {
                // With optionalLinkOpener the plugin can start without link-opener providers.
                // Otherwise their absence is a missing required dependency.
                if (optionalLinkOpener) {
                    optional(LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
                    optional(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
                } else {
                    require(LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
                    require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
                }
            }
            .apply { requireProviderList.forEach { require(it.first, it.second) } }
            .build()
    }

    /**
     * Each early return skips registration silently: link opening disabled, no registrar, or no
     * handler creator.
     */
    override fun doAfterInitialize() {
        super.doAfterInitialize()
        if (!isLinkOpenerEnabled) return
        // The registrar is obtained right away, while the handler creator is obtained only when a
        // handler is requested.
        val registrar = linkOpenerRegistrarProvider?.get() ?: return
        val creatorProvider = linkOpenHandlerCreatorProvider ?: return
        // Each getLinkOpenHandler call builds a new handler, so getLinkOpenerTypes is read again
        // every time.
        registrar.linkOpenerRegistrar.registerProvider(object : LinkOpenHandler.Provider {
            override fun getLinkOpenHandler(): LinkOpenHandler =
                creatorProvider.get().linkOpenerHandlerCreator.create {
                    getLinkOpenerTypes().forEach { type ->
                        on {
                            setType(type)
                            // The preview is cast to Serializable so it can go into intent extras;
                            // a non-serializable preview makes the cast throw. The second argument
                            // is ignored.
                            accomplishStart { linkPreview, _ -> mainActivityIntent(linkPreview as Serializable) }
                        }
                    }
                }
        })
    }

    /**
     * Интент главной активити, которая откроет ссылку по её данным.
     */
    private fun mainActivityIntent(linkPreview: Serializable): Intent =
        mainActivityProvider.get().getMainActivityIntent().apply {
            // The link data travels under INTENT_PARAMS.
            putExtra(INTENT_PARAMS, linkPreview)
            // NEW_TASK lets the intent be started from a context that is not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The subclass hook runs last, after the extra and flags are set.
            addLinkOpenerResultCategory(this)
        }

    /**
     * INTENT_PARAMS is private, so only this plugin writes this extra key.
     */
    private companion object {
        /** Ключ данных ссылки в интенте главной активити. */
        const val INTENT_PARAMS = "INTENT_PARAMS"
    }
}
