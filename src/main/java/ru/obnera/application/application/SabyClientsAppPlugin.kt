/*
 * Connects a Saby client app to the plugin framework. `dependency` declares the features the
 * plugin needs, and each require callback stores a FeatureProvider in a lateinit field. `api`
 * publishes lazily built implementations, most of which read those fields only on first use, so
 * the callbacks must have run before then. After initialization, doAfterInitialize sets global
 * rich-text link handling, subscribes push handlers, can tie news pushes to login state, and
 * starts the version dispatcher. Subclasses supply the app name resource and the update sources,
 * and can add more required features.
 */
package ru.obnera.application.application

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlow

import ru.evlaria.clients.common.generated.MarketNomenclatureManager
import ru.obnera.application.application.utils.CartUtilsProviderImpl
import ru.obnera.application.application.utils.CatalogMarketRepositoryImpl
import ru.obnera.application.application.utils.CatalogUtilsProviderImpl
import ru.obnera.application.application.utils.CustomCatalogDataSourceImpl
import ru.obnera.application.application.utils.DeliveryWorkModeUtilsProviderImpl
import ru.obnera.application.version_checker.SabyClientsAppVersioningSettings
import ru.obnera.declaration.documentviewer.SabyClientsImageViewerFragmentFacade
import ru.obnera.push.SabyClientsPushSubscriptions
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeatureConfiguration
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CartUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.DeliveryWorkModeUtilsProvider
import ru.gardetra.sbis.communicator.common.push.MessagesPushManagerProvider
import ru.gardetra.sbis.custom_catalog_data_source.CustomCatalogDataSource
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProviderImpl
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.richtext.converter.cfg.DefaultDecoratedLinkConfiguration
import ru.gardetra.sbis.richtext.converter.cfg.RichTextGlobalConfiguration
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.sbis.version_checker_decl.VersioningSettings
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Базовый плагин для всех клиентских приложений Saby.
 */
internal abstract class SabyClientsAppPlugin(
    private val versionName: String,
    private val applicationId: String,
    private val disableGuestNewsPushNeeded: Boolean = false
) : BasePlugin<Unit>() {

    /**
     * Настройки версионирования приложения.
     */
    internal val versioningSettings by lazy {
        // Combines the constructor arguments with the app name resolved from applicationNameId and
        // the subclass's updateSource. Being lazy, it reads those abstract members only on first
        // access, which comes after the subclass is fully constructed, instead of during this
        // class's initializer.
        SabyClientsAppVersioningSettings(
            versionName,
            applicationId,
            application.resources.getString(applicationNameId),
            updateSource
        )
    }

    internal val receiptFeatureConfiguration: ReceiptFeatureConfiguration by lazy {
        ReceiptFeatureConfigurationSupplier.getInstance()
    }

    /**
     * Зависимости для открытия настроек приложения.
     */
    internal val settingsScreenDependency: SettingsScreenDependency by lazy {
        // Both providers are lateinit fields filled by `dependency` callbacks. Touching this value
        // before they are set throws UninitializedPropertyAccessException.
        val loginInterface = loginInterfaceProvider.get()
        val barcodeReaderFeature = barcodeReaderFeatureProvider.get()
        SabyClientsSettingsScreenDependencyImpl(loginInterface, barcodeReaderFeature)
    }

    /**
     * Согласия, показываемые при авторизации.
     */
    val authConsentConfig = Agreements()

    /**
     * Диспетчер проверки версии приложения, доступен после получения зависимостей плагина.
     */
    val versioningDispatcher: VersioningDispatcher
        get() = versioningDispatcherProvider.get()

    /**
     * Информация о приложении: его название из [applicationNameId], оно же название экосистемы бренда.
     */
    fun appInfoProvider(context: Context): ApplicationInfoProvider = object : ApplicationInfoProvider {
        // Both titles resolve the same resource through the caller's context, so the ecosystem
        // title and the application title are always equal.
        override fun getEcoSystemTitle(): String = context.getString(applicationNameId)
        override fun getApplicationTitle(): String = context.getString(applicationNameId)
    }

    /**
     * Идентификатор строкового ресурса с названием приложения
     */
    abstract val applicationNameId: Int

    /**
     * Источник обновления
     */
    abstract val updateSource: List<UpdateSource>

    /**
     * Unit matches the BasePlugin<Unit> type argument, so there is nothing to customize.
     */
    override val customizationOptions = Unit

    /**
     * Read once while `dependency` is built during this class's construction, before a subclass's
     * own property initializers run. Each pair is passed unchanged to Dependency.Builder.require
     * after the fixed requirements.
     */
    open val requireProviderList: List<Pair<Class<out Feature>, (FeatureProvider<out Feature>) -> Unit>> =
        listOf()

    /**
     * Every callback only stores the given provider. Nothing is resolved here, and the actual
     * instances are fetched later with get() in lazy members and doAfterInitialize.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoggingFragmentProvider::class.java) { loggingFragmentsProvider = it }
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .require(CookieManager::class.java) { cookieManagerProvider = it }
        .require(MessagesPushManagerProvider::class.java) { messagesPushManagerProvider = it }
        .require(VersioningDispatcher::class.java) { versioningDispatcherProvider = it }
        .require(BarcodeReaderFeature::class.java) { barcodeReaderFeatureProvider = it }
        .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
        .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
        .require(CartCommandProvider::class.java) { cartCommandProvider = it }
        .require(PushCenter::class.java) { pushCenterProvider = it }
        .apply { requireProviderList.forEach { require(it.first, it.second) } }
        .build()

    /**
     * Each FeatureWrapper receives a lambda, not a value. The lazy properties, including those
     * declared further down, are therefore built only when a consumer requests that feature. The
     * VersioningSettings.Provider key is served by versioningSettings itself.
     */
    override val api = setOf(
        FeatureWrapper(VersioningSettings.Provider::class.java) { versioningSettings },
        FeatureWrapper(SettingsScreenDependency::class.java) { settingsScreenDependency },
        FeatureWrapper(
            ReceiptFeatureConfiguration::class.java
        ) { receiptFeatureConfiguration },
        FeatureWrapper(ViewerFacade::class.java) { sabyClientsImageViewerFragmentFacade },
        FeatureWrapper(CartUtilsProvider::class.java) { cartUtilsProvider },
        FeatureWrapper(CatalogUtilsProvider::class.java) { catalogUtilsProvider },
        FeatureWrapper(
            DeliveryWorkModeUtilsProvider::class.java
        ) { deliveryWorkModeUtilsProvider },
        FeatureWrapper(
            CustomCatalogDataSource::class.java
        ) { customCatalogDataSource },
        FeatureWrapper(
            SbisFeatureServiceProvider::class.java
        ) { sbisFeatureServiceProvider }
    )

    /**
     * Зависимость на модуль управления доступностью отдельных функций.
     */
    internal val sbisFeatureServiceProvider: SbisFeatureServiceProvider by lazy {
        // Built on first request with the resolved LoginInterface, so it needs the login provider
        // to be set already.
        SbisFeatureServiceProviderImpl(loginInterfaceProvider.get())
    }

    /**
     * Public so code outside this class can resolve LoginInterface through the same provider. The
     * settings screen, the feature service and observeLoginEvents also read it.
     */
    lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    private lateinit var loggingFragmentsProvider: FeatureProvider<LoggingFragmentProvider>
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var cookieManagerProvider: FeatureProvider<CookieManager>
    private lateinit var messagesPushManagerProvider: FeatureProvider<MessagesPushManagerProvider>
    /**
     * The public versioningDispatcher getter reads this field on each access. It is also used once
     * in doAfterInitialize to start version checking.
     */
    lateinit var versioningDispatcherProvider: FeatureProvider<VersioningDispatcher>
    private lateinit var barcodeReaderFeatureProvider: FeatureProvider<BarcodeReaderFeature>
    private lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    private lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    private lateinit var cartCommandProvider: FeatureProvider<CartCommandProvider>
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>

    /**
     * Фасад просмотрщика изображений.
     */
    internal val sabyClientsImageViewerFragmentFacade by lazy { SabyClientsImageViewerFragmentFacade(application) }

    /**
     * Обработчики Push-уведомлений
     */
    private val pushSubscribers by lazy {
        // Built on the first call to subscribePushTypes and kept afterwards. Each later read
        // returns the same subscription list without creating new objects.
        val pushManagerProvider = messagesPushManagerProvider.get()
        val pushSubscriptions = SabyClientsPushSubscriptions(application, pushManagerProvider)
        pushSubscriptions.subscriptions
    }

    /**
     * Has no constructor arguments, so unlike most members it does not depend on the providers.
     */
    internal val cartUtilsProvider by lazy {
        CartUtilsProviderImpl()
    }

    internal val deliveryWorkModeUtilsProvider by lazy {
        DeliveryWorkModeUtilsProviderImpl()
    }

    private val catalogUtilsProvider by lazy {
        CatalogUtilsProviderImpl()
    }

    /**
     * The data source is assembled from a repository over the market nomenclature manager, the
     * cart command wrapper and the shared catalog utils.
     */
    private val customCatalogDataSource by lazy {
        val dependencyProvider =
            DependencyProvider.create {
                // This lambda is handed to DependencyProvider.create, which decides when the
                // manager instance is obtained. It is not called at this line.
                MarketNomenclatureManager.instance()
            }
        val catalogMarketRepository = CatalogMarketRepositoryImpl(dependencyProvider)
        // On the right-hand side the name still refers to the lateinit field, because the local
        // variable is not in scope inside its own initializer.
        val cartCommandProvider = cartCommandProvider.get()

        // Receives the same lazy catalogUtilsProvider instance that `api` publishes for
        // CatalogUtilsProvider, so both share one object.
        CustomCatalogDataSourceImpl(
            catalogMarketRepository,
            cartCommandProvider.wrapper,
            catalogUtilsProvider
        )
    }

    /**
     * Runs after dependencies are resolved. The order is: global link configuration first, then
     * push subscriptions, then the start of version checking.
     */
    override fun doAfterInitialize() {
        val webViewFeature = webViewFeatureProvider.get()
        // The local name shadows the field. The right-hand side reads the field for the same
        // reason as in customCatalogDataSource.
        val openLinkControllerProvider = openLinkControllerProvider.get()
        // The anonymous object gets its members by delegating to the two resolved instances. Link
        // opening in rich text then goes through the current WebViewFeature and
        // OpenLinkController.Provider.
        RichTextGlobalConfiguration.setDecoratedLinkConfiguration(
            DefaultDecoratedLinkConfiguration(object : DecoratedLinkOpenDependency,
                WebViewFeature by webViewFeature,
                OpenLinkController.Provider by openLinkControllerProvider {}))

        subscribePushTypes()
        versioningDispatcherProvider.get().start(application)
    }

    /**
     * Подписаться на Push-уведомления
     */
    private fun subscribePushTypes() {
        val pushCenter = pushCenterProvider.get()

        // Each subscription registers itself with the same PushCenter. map only serves to iterate,
        // and its result is not used.
        pushSubscribers.map { it.subscribe(pushCenter) }

        // Если Push с новостями разрешены только авторизованным, подписываемся на события изменения логина
        if (disableGuestNewsPushNeeded) {
            // Only when the constructor flag is set do news pushes follow the login state.
            // Otherwise this method leaves them untouched.
            observeLoginEvents(pushCenter)
        }
    }

    /**
     * Подписаться на события изменения Логина
     * Отключить/Включить push с новостями
     */
    private fun observeLoginEvents(pushCenter: PushCenter) {
        val loginInterface = loginInterfaceProvider.get()

        // The launch runs on the main dispatcher. The initial state is applied before events are
        // collected, so news pushes already match the current login state before any LOGIN or
        // LOGOUT arrives.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            setNewsPushEnabled(
                pushCenter,
                withContext(Dispatchers.Default) {
                    // isAuthorized is read on the Default dispatcher. The outer coroutine resumes
                    // on Main before setNewsPushEnabled is called.
                    loginInterface.isAuthorized
                })

            // The Rx observable is collected as a Flow. Example: a guest start reads isAuthorized
            // false and disables news; a later LOGIN enables it; a LOGOUT disables it again. Other
            // event types change nothing.
            loginInterface.eventsObservable.asFlow().collect { authEvent ->
                when (authEvent.eventType) {
                    AuthEvent.EventType.LOGIN -> {
                        setNewsPushEnabled(pushCenter, true)
                    }
                    AuthEvent.EventType.LOGOUT -> {
                        setNewsPushEnabled(pushCenter, false)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Включение/выключение пушей с новостями
     */
    private fun setNewsPushEnabled(pushCenter: PushCenter, enable: Boolean) {
        // Only the SABYGET_NEWS type is switched. Other push types keep whatever state they have.
        if (enable) {
            pushCenter.enablePushType(PushType.SABYGET_NEWS)
        } else {
            pushCenter.disablePushType(PushType.SABYGET_NEWS)
        }
    }
}
